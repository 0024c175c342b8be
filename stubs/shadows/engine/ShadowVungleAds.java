// Stand-in for the native engine's side of VungleAds (the engine is not rebuilt): each callback is
// logged as VungleAds.method under the tag NATIVE.
package engine;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "VungleAds", isInAndroidSdk = false)
public class ShadowVungleAds
{
	@Implementation
	protected static void native_onIncentivizedAdDidPlayFully()
	{
		Log.d("NATIVE", "VungleAds.native_onIncentivizedAdDidPlayFully");
	}

	@Implementation
	protected static void native_onIncentivizedAdDidNotPlayFully()
	{
		Log.d("NATIVE", "VungleAds.native_onIncentivizedAdDidNotPlayFully");
	}

	@Implementation
	protected static void native_onViewDidDisappear()
	{
		Log.d("NATIVE", "VungleAds.native_onViewDidDisappear");
	}
}
