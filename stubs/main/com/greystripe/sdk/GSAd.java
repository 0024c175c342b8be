// Stand-in for the Greystripe full-screen ads SDK (ad services are not rebuilt): an ad.
package com.greystripe.sdk;

public interface GSAd
{
}
