// Stand-in for the Amazon mobile ads SDK (ad services are not rebuilt): what a loaded banner is.
package com.amazon.device.ads;

public class AdProperties
{
}
