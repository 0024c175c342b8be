package com.gallador.mainactivity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.ideaworks3d.marmalade.ResourceUtility;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends LoaderActivity
{
	private ImageView m_ImgView = null;
	private static MainActivity m_Activity = null;
	
    /**
     * Listeners in registration order; every one receives every activity result, whatever its
     * request code.
     */
    ArrayList<ActivityResult> activityResults = new ArrayList<ActivityResult>();

	// Add an ActivityResult to the list of listeners that receive activity results

	public void registerActivity (int key, ActivityResult act)
	{
	    // The key is not stored, so registering the same listener twice makes it receive each
	    // result twice.
	    activityResults.add( act);
	}

	// Unregistering is not supported; listeners stay registered

	public void unregisterActivity (int key)
	{
	}
	
	/**
	 * Logs the Base64 SHA-1 digest of each signing certificate; with Base64.DEFAULT each line ends
	 * with a newline.
	 */
	private void dumpKeyHash() {
	       try {
	               PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 
	                        PackageManager.GET_SIGNATURES);
	               for (Signature signature : info.signatures) {
	            MessageDigest md = MessageDigest.getInstance("SHA");
	            md.update(signature.toByteArray());
	            Log.e("hash key:", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
	       }
	       } 
	       catch (Exception e)
	       {
	         // Any failure is only logged and never propagates to the caller.
	         Log.e("exception", e.toString());
	       }
	   }
	
	/*
	 * Handle activity result
	 * This is where the callbacks get notification of various activities
	 * finishing
	 */
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The base class handles the result before any listener sees it.
		super.onActivityResult(requestCode, resultCode, data);
		
		Log.d("MainActivity", "onActivityResult");
        for (ActivityResult activityResult : activityResults)
        {
            Log.e("MainActivity", "onActivityResult - sending result");
            // Each listener must check requestCode itself to skip results that are not its own.
            activityResult.onActivityResult(requestCode, resultCode, data);
        }
    }
	
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		// As soon as the activity starts up we display a simple logo - note drawable-xxx folders
		
		super.onCreate( savedInstanceState );
	    m_Activity = this;
	    
	    // Show start up logo
	    
	    LoaderActivity.m_Activity.runOnUiThread(m_UiThreadStartLogo);
	    
	    // The timer and task are created but never scheduled
	    
	    Timer timer = new Timer();
	    TimerTask task = new CustomTimerTask();
	}
	
	@Override
	protected void onDestroy()
	{
		// Ends the whole process, so no static state survives into a later launch.
		System.exit(0);
	}

	private final Runnable m_UiThreadStartLogo = new Runnable() {
		public void run()
	    {
			// Runs on the UI thread because views may only be created and attached there.
			m_ImgView = new ImageView(LoaderActivity.m_Activity);
		    m_ImgView.setBackgroundResource(ResourceUtility.getResId("drawable", "splash"));
		    m_ImgView.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams layoutParamsControl = 
			        new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
			            android.view.ViewGroup.LayoutParams.FILL_PARENT);
			
			// Layered over the existing content at full size, and it stays visible until removed.
			LoaderActivity.m_Activity.addContentView(m_ImgView, layoutParamsControl);	
	    }
	 };
	 
	/**
	 * Callable from any thread because the removal is posted to the UI thread.
	 */
	public void destroySplashScreen()
	{
		LoaderActivity.m_Activity.runOnUiThread(m_UiThreadStopLogo);
	}
	
	// Allow the splash screen to be not visible anymore
	 
	private final Runnable m_UiThreadStopLogo = new Runnable() {
		public void run()
	    {
			// Null until the start-up runnable has run; in that case there is nothing to remove.
			if (m_ImgView != null)
			{	
				// Detach our existing ImageView from the view group parent that owns the image
				
				ViewGroup vg = (ViewGroup) (m_ImgView.getParent());
				vg.removeView(m_ImgView);			
			}
	    }
	 };
	 
	 public class CustomTimerTask extends TimerTask
	    {
	        // Hides the start up logo
	        public void run()
	        {
	        		// This runs on the timer's own thread, so the view change is posted to the UI
	        		// thread.
	        		LoaderActivity.m_Activity.runOnUiThread(m_UiThreadStopLogo);
	        }
	    }

	/**
	 * Receives the results of activities started for a result.
	 */
	public interface ActivityResult
	{
		public void onActivityResult( int requestCode, int resultCode, Intent data );
	}
}
