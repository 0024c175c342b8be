// Stand-in for the Amazon mobile ads SDK (ad services are not rebuilt): a banner View of one size;
// a load succeeds while an app key is registered and the banner is not destroyed.
package com.amazon.device.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public class AdLayout extends View
{
	private final AdSize adSize;
	private AdListener listener;
	private boolean destroyed;

	public AdLayout(Context context, AdSize adSize)
	{
		super(context);
		this.adSize = adSize;
	}

	public AdSize getAdSize()
	{
		return adSize;
	}

	public void setListener(AdListener listener)
	{
		this.listener = listener;
	}

	public boolean loadAd(AdTargetingOptions options)
	{
		// Calls its listener before returning; the SDK loads over the network and calls back
		// later.
		boolean loaded = !destroyed && !TextUtils.isEmpty(AdRegistration.getAppKey());
		if (loaded)
		{
			listener.onAdLoaded(this, new AdProperties());
		}
		else
		{
			listener.onAdFailedToLoad(this, new AdError());
		}
		return loaded;
	}

	public void destroy()
	{
		destroyed = true;
	}
}
