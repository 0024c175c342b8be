/*
 * Bridges the Vungle video ad SDK to native code. InitVungle starts the shared VunglePub and
 * attaches a VungleDelegate, whose callbacks keep the static adAvailable flag current and forward
 * incentivized-view results and ad closure to native methods. The play methods mark whether the
 * coming ad is incentivized before asking the SDK to play. The suspend and resume hooks pass
 * lifecycle events on to the SDK.
 */
import android.app.Activity;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

class VungleAds
{
	private Activity m_activity;

 	final VunglePub vunglePub = VunglePub.getInstance();
 	private VungleDelegate vungleDelegateInstance;
 	
 	/**
 	 * Static, so every VungleAds instance shares one flag; it starts false and only the delegate's
 	 * callbacks change it.
 	 */
 	static boolean adAvailable = false;

	public void InitVungle(String appId)
	{
		m_activity = LoaderActivity.m_Activity;
		vunglePub.init(m_activity, appId);
		
		vungleDelegateInstance = new VungleDelegate();
		vunglePub.setEventListener(vungleDelegateInstance);
	}

    public void DestroyVungle()
    {
    }
    
    public void SetupUserInfo(String a_userID, int a_userAge, boolean a_userIsPaying)
    {
    }
    
    public boolean IsAdAvailable()
    {
    	return adAvailable;
    }
    
    public boolean PlayIncentivizedAd(boolean a_withConfirmation, String vungleUserId )
    {
    	AdConfig config = new AdConfig();
		config.setIncentivized(true);
		config.setIncentivizedUserId(vungleUserId);
		// Set before playAd so that onVideoView, which runs once the ad is viewed, knows to report
		// the result natively; InitVungle must have created the delegate first.
		vungleDelegateInstance.isAdIncentivized = true;
		vunglePub.playAd(config);
    	return false;
    }
    
    public boolean PlayModalAd(boolean a_withConfirmation)
    {
    	vungleDelegateInstance.isAdIncentivized = false;
    	vunglePub.playAd();
    	return false;
    }

    public void OnBeforeSuspend()
    {
    	vunglePub.onPause();
    }
    
    public void OnAfterResume()
    {
    	vunglePub.onResume();
    }

    // Native Callbacks.
    public static native void native_onIncentivizedAdDidPlayFully();
    public static native void native_onIncentivizedAdDidNotPlayFully();
    public static native void native_onViewDidDisappear();
    
    // vungle listener 
    public class VungleDelegate implements EventListener
    {
    	public boolean isAdIncentivized = false;
    	
		@Override
		public void onVideoView(boolean isCompletedView, int watchedMillis,	int videoDurationMillis)
		{
			// Non-incentivized views from PlayModalAd report nothing here; for them only onAdEnd
			// notifies native code.
			if(isAdIncentivized)
			{
				if(isCompletedView)
				{				  			
			  		native_onIncentivizedAdDidPlayFully();
				}
				else
				{				
			    	native_onIncentivizedAdDidNotPlayFully();
				}
			}		
		}

		@Override
		public void onAdStart()
		{

		}

		@Override
		public void onAdEnd(boolean wasCallToActionClicked)
		{
			native_onViewDidDisappear();
			adAvailable = false;
		}

		@Override
		public void onCachedAdAvailable()
		{
			adAvailable = true;
		}

		@Override
		public void onAdUnavailable(String reason)
		{
			adAvailable = false;
		}			
    }
}
