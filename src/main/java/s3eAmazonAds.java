/*
 * Shows an Amazon banner ad inside the loader activity for native code. Init builds an AdLayout of
 * the chosen size on the UI thread, registers the app key, adds the view hidden, and attaches an
 * AmazonAdsDelegate that forwards load, expand, collapse and failure events to native methods.
 * RequestAd loads an ad, ShowAd and HideAd toggle visibility, and Destroy releases the view, all
 * acting on the adView that Init's task assigns.
 */
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.ideaworks3d.marmalade.LoaderActivity;

class s3eAmazonAds
{
	public static final String TAG = "S3E_AMAZON_ADS";
	/**
	 * Assigned only inside Init's posted Runnable, so it stays null until the UI thread has run
	 * that task; every other method dereferences it.
	 */
	AdLayout adView;
	AmazonAdsDelegate delegateInstance;
	
	public void Init(final String appKey , final int adSize)
	{
		Log.d(TAG, "Init: " + appKey + " " + adSize);
		
		// View creation and addContentView touch the view hierarchy, so the work is posted to the
		// UI thread and Init returns before it runs.
		LoaderActivity.m_Activity.runOnUiThread(new Runnable() 
    	{
			
			public void run()
			{
				// Size codes 0 through 5 select the six banner sizes below; for example, 2 creates
				// a 300x250 view and 4 a 728x90 view.
				switch (adSize)
				{
					case 0:
						adView = new AdLayout(LoaderActivity.m_Activity,AdSize.SIZE_300x50);
						break;
					case 1:
						adView = new AdLayout(LoaderActivity.m_Activity,AdSize.SIZE_320x50);
						break;
					case 2:
						adView = new AdLayout(LoaderActivity.m_Activity,AdSize.SIZE_300x250);
						break;
					case 3:
						adView = new AdLayout(LoaderActivity.m_Activity,AdSize.SIZE_600x90);
						break;
					case 4:
						adView = new AdLayout(LoaderActivity.m_Activity,AdSize.SIZE_728x90);
						break;
					case 5:
						adView = new AdLayout(LoaderActivity.m_Activity,AdSize.SIZE_1024x50);
						break;								
				}
				
				Log.d(TAG, "setAppKey");
				AdRegistration.setAppKey(appKey);
				
				// Full width, height wrapped to the banner, centred by gravity within the
				// activity's content.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT ,Gravity.CENTER);
				
				// The ad view stays hidden until ShowAd is called.
				LoaderActivity.m_Activity.addContentView(adView,params);
				adView.setVisibility(View.INVISIBLE);
				
				Log.d(TAG, "create delegateInstance");
				delegateInstance = new AmazonAdsDelegate();
				Log.d(TAG, "setListener delegateInstance");
				adView.setListener(delegateInstance);
			}	
    	});
	}

	public void Destroy()
	{
		LoaderActivity.m_Activity.runOnUiThread(new Runnable() 
    	{
			
			public void run()
			{	
				Log.d(TAG, "adView.destroy");
				adView.destroy();
			}	
    	});
	}
	
	public void RequestAd(int adSize)
	{
		Log.d(TAG, "this.adView.loadAd");
		// Called directly on the caller's thread rather than posted, unlike the visibility and
		// destroy calls.
		adView.loadAd(new AdTargetingOptions());
	}
   
	public void ShowAd()
	{
		Log.d(TAG, "adView.setVisibility(AdLayout.VISIBLE)");
		// Only toggles visibility, on the UI thread; the view stays attached after Init whether
		// shown or hidden.
		LoaderActivity.m_Activity.runOnUiThread(new Runnable() 
    	{
			
			public void run()
			{
				adView.setVisibility(View.VISIBLE);
			}	
    	});
	}
	
	public void HideAd()
	{
		Log.d(TAG, "adView.setVisibility(AdLayout.INVISIBLE)");
		LoaderActivity.m_Activity.runOnUiThread(new Runnable() 
    	{
			
			public void run()
			{
				adView.setVisibility(View.INVISIBLE);
			}	
    	});
	}

	public void SetIsDebugEnabled(boolean debug)
	{
		// One flag drives both the SDK's test mode and its logging.
		AdRegistration.enableTesting(debug);
		AdRegistration.enableLogging(debug);
		
	}
	
	/**
	 * Each callback logs and forwards to the matching static native method; the layout, properties
	 * and error arguments are not passed on.
	 */
	class AmazonAdsDelegate implements AdListener
	{

		@Override
		public void onAdLoaded(AdLayout layout, AdProperties properties)
		{
			Log.d(TAG, "onAdLoaded");
			native_onAdLoaded();
		}

		@Override
		public void onAdExpanded(AdLayout layout)
		{
			Log.d(TAG, "onAdExpanded");
			native_onAdExpanded();
		}

		@Override
		public void onAdCollapsed(AdLayout layout)
		{
			Log.d(TAG, "onAdCollapsed");
			native_onAdCollapsed();
		}

		@Override
		public void onAdFailedToLoad(AdLayout layout, AdError error)
		{
			Log.d(TAG, "onAdFailedToLoad");
			native_onAdFailedToLoad();
		}
	}
	
	// Native Callbacks.
    public static native void native_onAdLoaded();
    public static native void native_onAdExpanded();
    public static native void native_onAdCollapsed();
    public static native void native_onAdFailedToLoad();
}
