// Stand-in for the Greystripe full-screen ads SDK (ad services are not rebuilt): the events of an ad.
package com.greystripe.sdk;

public interface GSAdListener
{
	void onFailedToFetchAd(GSAd ad, GSAdErrorCode errorCode);
	void onFetchedAd(GSAd ad);
	void onAdClickthrough(GSAd ad);
	void onAdDismissal(GSAd ad);
	void onAdExpansion(GSAd ad);
	void onAdResize(GSAd ad, int width, int height, int offsetX, int offsetY);
	void onAdCollapse(GSAd ad);
}
