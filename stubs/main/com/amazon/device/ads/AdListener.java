// Stand-in for the Amazon mobile ads SDK (ad services are not rebuilt): the events of a banner.
package com.amazon.device.ads;

public interface AdListener
{
	void onAdLoaded(AdLayout layout, AdProperties properties);
	void onAdExpanded(AdLayout layout);
	void onAdCollapsed(AdLayout layout);
	void onAdFailedToLoad(AdLayout layout, AdError error);
}
