// Stand-in for the native engine's side of PushReceiver (the engine is not rebuilt): each callback is
// logged as PushReceiver.method under the tag NATIVE.
package engine;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "PushReceiver", isInAndroidSdk = false)
public class ShadowPushReceiver
{
	@Implementation
	protected static void nativeGetPayload()
	{
		Log.d("NATIVE", "PushReceiver.nativeGetPayload");
	}
}
