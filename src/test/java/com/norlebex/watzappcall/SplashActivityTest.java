/*
 * Starts the splash screen and checks that it shows the splash drawable stretched to fill its
 * view. After its timer runs, the screen must finish itself having started Exit and then Page1,
 * neither with flags.
 */
package com.norlebex.watzappcall;

import static org.junit.Assert.assertEquals;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.waitUntilFinishing;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void showsTheSplashThenStartsExitAndPage1AfterThreeSeconds() throws Exception {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// The image is expected to be the content frame's first child, set directly as the content
		// view without a layout.
		ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
		assertEquals(R.drawable.splash_screen, shadowOf(image.getDrawable()).getCreatedFromResId());
		// Allows up to ten seconds of real time for a timer of about three, so a slow machine does
		// not fail the test.
		waitUntilFinishing(splash, 10);
		// The most recently started comes first: Page1 stands above Exit.
		assertOpens(splash, Page1.class, 0);
		assertOpens(splash, Exit.class, 0);
	}
}
