/*
 * Drives a Greystripe full-screen ad for native code. s3eGreystripe_Init creates the
 * GSFullscreenAd and registers a delegate. After that, RequestAd fetches, IsAdAvailable polls
 * readiness, and DisplayAd shows the ad only when it is ready. The delegate turns SDK events into
 * four native callbacks: fetch success, fetch failure, clickthrough, and a shared dismissed
 * callback.
 */
import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSFullscreenAd;
import com.ideaworks3d.marmalade.LoaderActivity;

class s3eGreystripe
{
	/**
	 * Created only by s3eGreystripe_Init, so the request, availability and display methods require
	 * Init to have run first.
	 */
	private GSFullscreenAd fullscreenAd;
	private OPGSFullscreenAdDelegate opDelegateInstance;
	
	private final String tag = "GREYSTRIPE_VERBOSE";
	
	s3eGreystripe() {}
	
	////////////////////////////////////////////////////////////////////
	//	Inits the Greystripe SDK
	////////////////////////////////////////////////////////////////////
	public void s3eGreystripe_Init(String appId)
	{						
		fullscreenAd = new GSFullscreenAd(LoaderActivity.m_Activity, appId);
		// Kept in a field so that this object holds the listener registered with the ad.
		opDelegateInstance = new OPGSFullscreenAdDelegate();
		fullscreenAd.addListener(opDelegateInstance);
	}
	
	public void s3eGreystripe_Destroy()
	{		
	}
	
	////////////////////////////////////////////////////////////////////
	//	Tells Greystripe SDK to grab an ad from the API
	////////////////////////////////////////////////////////////////////
	public void s3eGreystripe_RequestAd()
	{		
		fullscreenAd.fetch();
	}
	
	////////////////////////////////////////////////////////////////////
	//	returns true if ad is loaded (and ready to display)
	////////////////////////////////////////////////////////////////////
	public boolean s3eGreystripe_IsAdAvailable()
	{		
		return fullscreenAd.isAdReady();
	}	
	
	////////////////////////////////////////////////////////////////////
	//	Returns true if something was displayed
	////////////////////////////////////////////////////////////////////
	public boolean s3eGreystripe_DisplayAd(boolean message)
	{
		// success becomes true only when isAdReady reports a loaded ad and display has been
		// called; otherwise the call does nothing and returns false.
		boolean success = false;
		// only display ads that are loaded and ready
		if (fullscreenAd.isAdReady())
		{
			fullscreenAd.display();
			success = true;
		}
		return success;
	}
	
	public void OnBeforeSuspendGS()
	{		
	}
	
	public void OnAfterResumeGS()
	{
	}
		
	////////////////////////////////////////////////////////////////////
	//	Greystripe delegate class
	////////////////////////////////////////////////////////////////////
	private class OPGSFullscreenAdDelegate implements GSAdListener
	{		
		@Override
		public void onFailedToFetchAd(GSAd ad, GSAdErrorCode errorCode)
		{	
			native_onAdvertFetchFailed();
		}

		@Override
		public void onFetchedAd(GSAd ad)
		{
			native_onAdvertFetched();
		}

		@Override
		public void onAdClickthrough(GSAd ad)
		{	
			native_onAdvertClicked();
		}

		@Override
		public void onAdDismissal(GSAd ad)
		{
			native_onAdvertDismissed();
		}
		
		/**
		 * Expansion, collapse and dismissal all report through native_onAdvertDismissed, so native
		 * code cannot tell them apart from this callback alone.
		 */
		@Override
		public void onAdExpansion(GSAd ad)
		{
			native_onAdvertDismissed();			
		}

		/**
		 * Resize events are not forwarded.
		 */
		@Override
		public void onAdResize(GSAd ad, int width, int height,	int offsetX, int offsetY)
		{
		}

		@Override
		public void onAdCollapse(GSAd ad)
		{
			native_onAdvertDismissed();	
		}		
	}

	////////////////////////////////////////////////////////////////////
	//Native Callbacks.
	////////////////////////////////////////////////////////////////////
	public static native void native_onAdvertFetched();
	public static native void native_onAdvertClicked();
	public static native void native_onAdvertFetchFailed();
	public static native void native_onAdvertDismissed();
}
