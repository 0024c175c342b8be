/*
 * Tests Main itself, launched as Android would launch it. It checks that the splash logo fills the
 * content view, that destroySplashScreen removes it only from an activity that has one, and that
 * an activity result reaches every listener in order. launch resolves the manifest's launcher
 * intent, sets the activity up and idles the main looper before reading the content view.
 */
package com.gallador.bootyquest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	private Main main;
	private ViewGroup content;

	/** Starts the app as Android does, from the manifest's launcher intent. */
	private void launch()
	{
		// getLaunchIntentForPackage gives the manifest's launcher activity, or null if there is
		// none, which would fail on the next line.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.gallador.bootyquest");
		assertEquals(Main.class.getName(), launcher.getComponent().getClassName());
		main = Robolectric.buildActivity(Main.class, launcher).setup().get();
		// Work posted during start-up runs here, so the content has been laid out and measured
		// before the tests read it.
		shadowOf(Looper.getMainLooper()).idle();
		content = main.findViewById(android.R.id.content);
	}

	@Test
	public void launchLaysTheSplashLogoOverTheWholeContent()
	{
		launch();
		// Prints each child of the content view with its size, visibility and background resource,
		// so a failing run shows what was laid out.
		System.out.println("Window of " + main.getComponentName().flattenToShortString() + ", content "
				+ content.getWidth() + "x" + content.getHeight() + ":");
		for (int i = 0; i < content.getChildCount(); i++)
		{
			View child = content.getChildAt(i);
			int background = shadowOf(child.getBackground()).getCreatedFromResId();
			System.out.println("  " + child.getClass().getSimpleName() + " " + child.getWidth() + "x"
					+ child.getHeight() + (child.isShown() ? " visible" : " hidden") + ", background "
					+ main.getResources().getResourceName(background));
		}
		// There must be exactly one child, the splash drawable, sized to the whole content view.
		assertEquals(1, content.getChildCount());
		View logo = content.getChildAt(0);
		assertTrue(logo.isShown());
		assertEquals("com.gallador.bootyquest:drawable/splash",
				main.getResources().getResourceName(shadowOf(logo.getBackground()).getCreatedFromResId()));
		assertTrue(content.getWidth() > 0 && content.getHeight() > 0);
		assertEquals(content.getWidth(), logo.getWidth());
		assertEquals(content.getHeight(), logo.getHeight());
	}

	@Test
	public void destroySplashScreenRemovesTheLogoAndDoesNothingBeforeItExists()
	{
		launch();
		// This activity is built but never created, so it has no splash; the call must do nothing
		// and leave the launched activity's logo in place.
		Robolectric.buildActivity(Main.class).get().destroySplashScreen();
		assertEquals(1, content.getChildCount());
		main.destroySplashScreen();
		assertEquals(0, content.getChildCount());
	}

	@Test
	public void everyListenerReceivesEachResultInRegistrationOrder()
	{
		launch();
		List<String> heard = new ArrayList<String>();
		Intent data = new Intent("result");
		// RESULT_OK is -1, so each listener records "7 -1 true"; the true shows that it got the
		// same Intent object.
		main.registerActivity(1, (request, result, given) -> heard.add("first " + request + " " + result + " " + (given == data)));
		main.registerActivity(2, (request, result, given) -> heard.add("second " + request + " " + result + " " + (given == data)));
		main.unregisterActivity(1);
		main.onActivityResult(7, Activity.RESULT_OK, data);
		assertEquals(List.of("first 7 -1 true", "second 7 -1 true"), heard);
	}
}
