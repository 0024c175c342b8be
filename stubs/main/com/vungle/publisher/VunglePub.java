// Stand-in for the Vungle video ads SDK (ad services are not rebuilt): init caches one ad, which a
// play shows to its end and uses up.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VunglePub
{
	private static final int VIDEO_MILLIS = 15000;
	private static final VunglePub instance = new VunglePub();

	private EventListener listener;
	private boolean adCached;
	private boolean paused;
	private AdConfig playedConfig;

	public static VunglePub getInstance()
	{
		return instance;
	}

	public void init(Context context, String appId)
	{
		// The caller sets its listener after init, so the cached ad is reported on the main looper.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				adCached = true;
				listener.onCachedAdAvailable();
			}
		});
	}

	public void setEventListener(EventListener listener)
	{
		this.listener = listener;
	}

	public void playAd()
	{
		playAd(new AdConfig());
	}

	public void playAd(AdConfig config)
	{
		// Calls back before returning; the SDK plays the video in its own activity and reports as
		// it plays.
		if (!adCached)
		{
			listener.onAdUnavailable("no ad cached");
			return;
		}
		adCached = false;
		playedConfig = config;
		listener.onAdStart();
		listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
		listener.onAdEnd(false);
	}

	public AdConfig getPlayedConfig()
	{
		return playedConfig;
	}

	public void onPause()
	{
		paused = true;
	}

	public void onResume()
	{
		paused = false;
	}

	public boolean isPaused()
	{
		return paused;
	}
}
