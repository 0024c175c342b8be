// Stand-in for the Greystripe full-screen ads SDK (ad services are not rebuilt): why a fetch failed.
package com.greystripe.sdk;

public enum GSAdErrorCode
{
	INVALID_APP_ID
}
