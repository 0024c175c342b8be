// Stand-in for the native engine's side of s3eGreystripe (the engine is not rebuilt): each callback is
// logged as s3eGreystripe.method under the tag NATIVE.
package engine;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "s3eGreystripe", isInAndroidSdk = false)
public class ShadowS3eGreystripe
{
	@Implementation
	protected static void native_onAdvertFetched()
	{
		Log.d("NATIVE", "s3eGreystripe.native_onAdvertFetched");
	}

	@Implementation
	protected static void native_onAdvertClicked()
	{
		Log.d("NATIVE", "s3eGreystripe.native_onAdvertClicked");
	}

	@Implementation
	protected static void native_onAdvertFetchFailed()
	{
		Log.d("NATIVE", "s3eGreystripe.native_onAdvertFetchFailed");
	}

	@Implementation
	protected static void native_onAdvertDismissed()
	{
		Log.d("NATIVE", "s3eGreystripe.native_onAdvertDismissed");
	}
}
