/*
 * Holds the helpers the screen tests share: a tap that must hit a click listener, and checks on
 * the intents a screen started. It also reads the latest toast, can take the network away, and
 * waits for a screen that finishes itself on its own thread. The intent checks take intents off
 * Robolectric's queue of started activities, newest first, so tests that expect several starts
 * must check them in reverse order.
 */
package com.norlebex.watzappcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the screen tests share: taps, and what a user gets from them. */
final class Screens {

	/**
	 * Tests compare this with the intent's whole flag set, so an intent carrying any other flag
	 * fails.
	 */
	static final int TOP = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
	static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.norlebex.watzappcall";
	static final String MAKER_LISTING = "https://play.google.com/store/apps/developer?id=Norlebex";

	static void click(Activity activity, int id) {
		// performClick returns true only when a click listener is attached, so a tap on a view
		// without a listener fails here.
		assertTrue(activity.findViewById(id).performClick());
	}

	static void assertOpens(Activity activity, Class<? extends Activity> screen, int flags) {
		// Takes the most recently started intent off the queue. When nothing was started, this
		// gives null and the next line throws a NullPointerException rather than an assertion
		// failure.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(flags, intent.getFlags());
	}

	static void assertOpensUrl(Activity activity, String url) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, the app's connectivity lookups see the device as offline.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/** Waits for a screen's own timer thread to finish it. */
	static void waitUntilFinishing(Activity activity, int seconds) throws InterruptedException {
		// The multiplication is done in long, so a large second count cannot overflow int.
		long end = System.currentTimeMillis() + seconds * 1000L;
		// Polls real time every 100 ms because the screen's own thread, not the test's looper,
		// decides when the screen finishes.
		while (!activity.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertTrue(activity.isFinishing());
	}
}
