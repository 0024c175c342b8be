// Stand-in for the Vungle video ads SDK (ad services are not rebuilt): the options of one play.
package com.vungle.publisher;

public class AdConfig
{
	private boolean incentivized;
	private String incentivizedUserId;

	public void setIncentivized(boolean incentivized)
	{
		this.incentivized = incentivized;
	}

	public boolean isIncentivized()
	{
		return incentivized;
	}

	public void setIncentivizedUserId(String userId)
	{
		incentivizedUserId = userId;
	}

	public String getIncentivizedUserId()
	{
		return incentivizedUserId;
	}
}
