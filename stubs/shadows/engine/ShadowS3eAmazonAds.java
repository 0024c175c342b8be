// Stand-in for the native engine's side of s3eAmazonAds (the engine is not rebuilt): each callback is
// logged as s3eAmazonAds.method under the tag NATIVE.
package engine;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "s3eAmazonAds", isInAndroidSdk = false)
public class ShadowS3eAmazonAds
{
	@Implementation
	protected static void native_onAdLoaded()
	{
		Log.d("NATIVE", "s3eAmazonAds.native_onAdLoaded");
	}

	@Implementation
	protected static void native_onAdExpanded()
	{
		Log.d("NATIVE", "s3eAmazonAds.native_onAdExpanded");
	}

	@Implementation
	protected static void native_onAdCollapsed()
	{
		Log.d("NATIVE", "s3eAmazonAds.native_onAdCollapsed");
	}

	@Implementation
	protected static void native_onAdFailedToLoad()
	{
		Log.d("NATIVE", "s3eAmazonAds.native_onAdFailedToLoad");
	}
}
