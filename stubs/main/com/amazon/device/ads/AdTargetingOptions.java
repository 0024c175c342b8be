// Stand-in for the Amazon mobile ads SDK (ad services are not rebuilt): the targeting of a banner request.
package com.amazon.device.ads;

public class AdTargetingOptions
{
}
