/*
 * Drives the Preview screen with synthetic touch gestures and reads which drawable backs its image
 * view. Swipes move through three images, and a swipe past either end shows a toast while the
 * image stays put. A back press finishes the screen and opens Exit with the clear-top flags.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.TOP;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

	/**
	 * A gesture is a down then an up at the same y, 10 ms apart; only the x values differ, so the
	 * direction comes from fromX against toX.
	 */
	private static void swipe(Preview preview, float fromX, float toX) {
		preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		preview.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/**
	 * Reads the resource id the background drawable was created from, so the test compares
	 * resource ids and not bitmaps.
	 */
	private static int shown(Preview preview) {
		return shadowOf(preview.findViewById(R.id.imageView1).getBackground()).getCreatedFromResId();
	}

	@Test
	public void swipesStepThroughTheThreeImages() {
		Preview preview = Robolectric.setupActivity(Preview.class);
		assertEquals(R.drawable.splash_screen, shown(preview));
		swipe(preview, 300, 100);
		assertEquals(R.drawable.preview_screen, shown(preview));
		swipe(preview, 300, 100);
		assertEquals(R.drawable.preview_screen_a, shown(preview));
		swipe(preview, 100, 300);
		assertEquals(R.drawable.preview_screen, shown(preview));
		// A gesture with no horizontal movement is expected to step back one image, like a
		// rightward swipe.
		swipe(preview, 200, 200);
		assertEquals(R.drawable.splash_screen, shown(preview));
		// A null latest toast means none of these steps reached an end of the list.
		assertNull(toast());
	}

	@Test
	public void bothEndsShowAToast() {
		Preview preview = Robolectric.setupActivity(Preview.class);
		// Swiping back from the first image is expected to toast and keep the splash image.
		swipe(preview, 100, 300);
		assertEquals("No More Images To Swipe", toast());
		assertEquals(R.drawable.splash_screen, shown(preview));
		// From the first image, two forward swipes reach the third image; the third swipe runs
		// past the end and gives the second toast.
		swipe(preview, 300, 100);
		swipe(preview, 300, 100);
		swipe(preview, 300, 100);
		assertEquals(R.drawable.preview_screen_a, shown(preview));
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void backBringsExit() {
		Preview preview = Robolectric.setupActivity(Preview.class);
		preview.onBackPressed();
		assertTrue(preview.isFinishing());
		assertOpens(preview, Exit.class, TOP);
	}
}
