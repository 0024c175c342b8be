// Stand-in for the Vungle video ads SDK (ad services are not rebuilt): the events of a video ad.
package com.vungle.publisher;

public interface EventListener
{
	void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
	void onAdStart();
	void onAdEnd(boolean wasCallToActionClicked);
	void onCachedAdAvailable();
	void onAdUnavailable(String reason);
}
