// Stand-in for the Amazon mobile ads SDK (ad services are not rebuilt): why a banner failed to load.
package com.amazon.device.ads;

public class AdError
{
}
