// Stand-in for the Greystripe full-screen ads SDK (ad services are not rebuilt): a fetch readies an ad when
// an app id is given, and a display uses the ready ad up.
package com.greystripe.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GSFullscreenAd implements GSAd
{
	private final String appId;
	private final List<GSAdListener> listeners = new ArrayList<GSAdListener>();
	private boolean adReady;

	public GSFullscreenAd(Context context, String appId)
	{
		this.appId = appId;
	}

	public void addListener(GSAdListener listener)
	{
		listeners.add(listener);
	}

	public void fetch()
	{
		adReady = !TextUtils.isEmpty(appId);
		for (GSAdListener listener : listeners)
		{
			if (adReady)
			{
				listener.onFetchedAd(this);
			}
			else
			{
				listener.onFailedToFetchAd(this, GSAdErrorCode.INVALID_APP_ID);
			}
		}
	}

	public boolean isAdReady()
	{
		return adReady;
	}

	public void display()
	{
		// Only clears the ready flag; the SDK shows the ad full screen.
		adReady = false;
	}
}
