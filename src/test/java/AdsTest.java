/*
 * Drives each ad extension as the engine would, through its public methods, and checks the views
 * it changes and the native callbacks it raises, which nativeCalls reads back in order. Helpers
 * first bring an extension to a known state. amazonBanner requests a hidden banner,
 * vungleWithCachedAd idles the main looper until an ad is cached, and onEngineThread makes a call
 * off the UI thread. Events that a person raises are sent straight to the listener the extension
 * registered.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Test;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdListener;
import com.vungle.publisher.AdConfig;

public class AdsTest extends EngineTest
{
	/**
	 * Init must have put the banner, hidden, into the activity's content view before any request.
	 * AdLayout.loadAd calls its listener at once, so the load's callback is already logged when
	 * this returns.
	 */
	private s3eAmazonAds amazonBanner(String appKey, int size)
	{
		s3eAmazonAds ads = new s3eAmazonAds();
		ads.Init(appKey, size);
		assertSame(main.findViewById(android.R.id.content), ads.adView.getParent());
		assertEquals(View.INVISIBLE, ads.adView.getVisibility());
		ads.RequestAd(size);
		return ads;
	}

	@Test
	public void amazonBannerLoadsShowsHidesExpandsAndIsDestroyed()
	{
		// Size code 2 gives 300x250 and code 1 gives 320x50; both loads succeed, which gives the
		// two native_onAdLoaded entries below.
		assertEquals(AdSize.SIZE_300x250, amazonBanner("key", 2).adView.getAdSize());
		s3eAmazonAds ads = amazonBanner("key", 1);
		assertEquals(AdSize.SIZE_320x50, ads.adView.getAdSize());
		ads.ShowAd();
		assertEquals(View.VISIBLE, ads.adView.getVisibility());
		ads.HideAd();
		assertEquals(View.INVISIBLE, ads.adView.getVisibility());
		// A person expands and collapses a banner, so the test calls the delegate directly.
		ads.delegateInstance.onAdExpanded(ads.adView);
		ads.delegateInstance.onAdCollapsed(ads.adView);
		// A request after Destroy is expected to fail, as AdLayout.loadAd does once its destroy
		// has run.
		ads.Destroy();
		ads.RequestAd(1);
		assertEquals(List.of("s3eAmazonAds.native_onAdLoaded", "s3eAmazonAds.native_onAdLoaded",
				"s3eAmazonAds.native_onAdExpanded", "s3eAmazonAds.native_onAdCollapsed",
				"s3eAmazonAds.native_onAdFailedToLoad"), nativeCalls());
	}

	@Test
	public void amazonBannerIsShownAndHiddenFromTheEngineThread() throws Exception
	{
		s3eAmazonAds ads = amazonBanner("key", 0);
		onEngineThread(ads::ShowAd);
		assertEquals(View.VISIBLE, ads.adView.getVisibility());
		onEngineThread(ads::HideAd);
		assertEquals(View.INVISIBLE, ads.adView.getVisibility());
	}

	/** Calls in from a thread of the engine's own, as native code does, then runs what that posted to the UI thread. */
	private static void onEngineThread(Runnable call) throws Exception
	{
		// A frame lays the banner out first; from then on its window checks the thread that touches it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// get waits for the call and rethrows anything it threw, wrapped in an ExecutionException,
		// so a failure on the other thread fails the test here.
		FutureTask<Void> task = new FutureTask<Void>(call, null);
		new Thread(task).start();
		task.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void amazonBannerWithAnEmptyAppKeyFailsToLoad()
	{
		// AdLayout.loadAd fails while the registered app key is empty, so the failure is the one
		// callback logged.
		amazonBanner("", 0);
		assertEquals(List.of("s3eAmazonAds.native_onAdFailedToLoad"), nativeCalls());
	}

	@Test
	public void amazonDebugSwitchesTestingAndLogging()
	{
		s3eAmazonAds ads = new s3eAmazonAds();
		ads.SetIsDebugEnabled(true);
		assertTrue(AdRegistration.isTestingEnabled() && AdRegistration.isLoggingEnabled());
		ads.SetIsDebugEnabled(false);
		assertFalse(AdRegistration.isTestingEnabled() || AdRegistration.isLoggingEnabled());
	}

	/**
	 * VunglePub.init posts its cached-ad report to the main looper; idling delivers it, and that
	 * is what makes an ad available.
	 */
	private VungleAds vungleWithCachedAd()
	{
		VungleAds vungle = new VungleAds();
		vungle.InitVungle("app");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(vungle.IsAdAvailable());
		return vungle;
	}

	@Test
	public void vungleIncentivizedAdPlaysFullyForItsUserAndIsUsedUp()
	{
		VungleAds vungle = vungleWithCachedAd();
		// VunglePub.playAd reports the start, a complete view and the end before it returns, so
		// the play has finished by the next line.
		assertFalse(vungle.PlayIncentivizedAd(false, "user-7"));
		AdConfig played = vungle.vunglePub.getPlayedConfig();
		assertTrue(played.isIncentivized());
		assertEquals("user-7", played.getIncentivizedUserId());
		assertFalse(vungle.IsAdAvailable());
		List<String> calls = List.of("VungleAds.native_onIncentivizedAdDidPlayFully",
				"VungleAds.native_onViewDidDisappear");
		assertEquals(calls, nativeCalls());
		// The one cached ad is used up, so a second play gets onAdUnavailable, which adds no
		// native call and leaves the log unchanged.
		vungle.PlayIncentivizedAd(false, "user-7");
		assertFalse(vungle.IsAdAvailable());
		assertEquals(calls, nativeCalls());
	}

	@Test
	public void vungleModalAdOnlyDisappears()
	{
		// A modal play is not incentivized, so the disappearance is the one thing that reaches the
		// native side.
		assertFalse(vungleWithCachedAd().PlayModalAd(false));
		assertEquals(List.of("VungleAds.native_onViewDidDisappear"), nativeCalls());
	}

	@Test
	public void vungleIncentivizedViewClosedEarlyDidNotPlayFully() throws Exception
	{
		VungleAds vungle = vungleWithCachedAd();
		// A partial view comes from a person, so the private delegate is made to report one: 3000
		// of 15000 ms watched, view not complete, on an ad marked incentivized by hand.
		VungleAds.VungleDelegate delegate = (VungleAds.VungleDelegate) field(vungle, "vungleDelegateInstance");
		delegate.isAdIncentivized = true;
		delegate.onVideoView(false, 3000, 15000);
		assertEquals(List.of("VungleAds.native_onIncentivizedAdDidNotPlayFully"), nativeCalls());
	}

	@Test
	public void vungleSuspendPausesAndResumeResumes()
	{
		// Suspend and resume reach VunglePub's paused state without InitVungle being called first.
		VungleAds vungle = new VungleAds();
		vungle.OnBeforeSuspend();
		assertTrue(vungle.vunglePub.isPaused());
		vungle.OnAfterResume();
		assertFalse(vungle.vunglePub.isPaused());
	}

	@Test
	public void greystripeDisplaysOnlyAFetchedAdAndUsesItUp()
	{
		s3eGreystripe greystripe = new s3eGreystripe();
		greystripe.s3eGreystripe_Init("app");
		// Display fails until a fetch has readied an ad; it then succeeds once and uses the ad up,
		// raising no native call of its own.
		assertFalse(greystripe.s3eGreystripe_DisplayAd(false));
		greystripe.s3eGreystripe_RequestAd();
		assertTrue(greystripe.s3eGreystripe_IsAdAvailable());
		assertTrue(greystripe.s3eGreystripe_DisplayAd(false));
		assertFalse(greystripe.s3eGreystripe_IsAdAvailable());
		assertEquals(List.of("s3eGreystripe.native_onAdvertFetched"), nativeCalls());
	}

	@Test
	public void greystripeWithAnEmptyAppIdFailsToFetch()
	{
		s3eGreystripe greystripe = new s3eGreystripe();
		// GSFullscreenAd.fetch treats an empty app id as invalid and reports the failure to the
		// listener.
		greystripe.s3eGreystripe_Init("");
		greystripe.s3eGreystripe_RequestAd();
		assertFalse(greystripe.s3eGreystripe_IsAdAvailable());
		assertEquals(List.of("s3eGreystripe.native_onAdvertFetchFailed"), nativeCalls());
	}

	@Test
	public void greystripeClickThroughIsClickedAndTheRestDismissed() throws Exception
	{
		s3eGreystripe greystripe = new s3eGreystripe();
		greystripe.s3eGreystripe_Init("app");
		// Click-through is expected to map to clicked, while dismissal, expansion and collapse all
		// map to dismissed.
		GSAdListener listener = (GSAdListener) field(greystripe, "opDelegateInstance");
		GSAd ad = (GSAd) field(greystripe, "fullscreenAd");
		listener.onAdClickthrough(ad);
		listener.onAdDismissal(ad);
		listener.onAdExpansion(ad);
		listener.onAdCollapse(ad);
		assertEquals(List.of("s3eGreystripe.native_onAdvertClicked", "s3eGreystripe.native_onAdvertDismissed",
				"s3eGreystripe.native_onAdvertDismissed", "s3eGreystripe.native_onAdvertDismissed"), nativeCalls());
	}
}
