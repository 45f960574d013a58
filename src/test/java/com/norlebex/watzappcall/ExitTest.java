/*
 * Tests of the Exit screen: its ad views and buttons online and offline, the ignored back key, and
 * the rate dialog it shows when started. closeRateDialog taps NO on the latest dialog, so the
 * other tests begin on the screen itself. The Screens helpers check the started intent and the
 * last toast.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.STORE_PAGE;
import static com.norlebex.watzappcall.Screens.TOP;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.assertOpensUrl;
import static com.norlebex.watzappcall.Screens.click;
import static com.norlebex.watzappcall.Screens.goOffline;
import static com.norlebex.watzappcall.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	/**
	 * Returns the activity, so the call can wrap setupActivity in one expression.
	 */
	private static Exit closeRateDialog(Exit exit) {
		ShadowDialog.getLatestDialog().findViewById(R.id.NO_button).performClick();
		return exit;
	}

	@Test
	public void onlineShowsTheAdViewsAndPreview1ShowsAnInterstitialBeforePreview() {
		Exit exit = closeRateDialog(Robolectric.setupActivity(Exit.class));
		assertEquals(View.VISIBLE, exit.findViewById(R.id.with_internet).getVisibility());
		assertEquals(View.INVISIBLE, exit.findViewById(R.id.without_internet).getVisibility());
		// Online, the ad list holds exactly one row.
		assertEquals(1, ((ViewGroup) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
		// The Ad view's first child is the banner container, and the RevMob banner is that
		// container's first child.
		ViewGroup banner = (ViewGroup) ((ViewGroup) exit.findViewById(R.id.Ad)).getChildAt(0);
		assertSame(exit.adHelper.revMobBanner, banner.getChildAt(0));
		click(exit, R.id.preview1);
		assertEquals("Ad", toast());
		// Preview opens with flags 0, unlike rateme1, which brings Page1 up with TOP.
		assertOpens(exit, Preview.class, 0);
		click(exit, R.id.rateme1);
		assertOpens(exit, Page1.class, TOP);
		click(exit, R.id.exit1);
		assertTrue(exit.isFinishing());
	}

	@Test
	public void offlineShowsTheOfflineViews() {
		// Called before the activity is built, so its start-up sees no network.
		goOffline();
		Exit exit = closeRateDialog(Robolectric.setupActivity(Exit.class));
		assertEquals(View.INVISIBLE, exit.findViewById(R.id.with_internet).getVisibility());
		assertEquals(View.VISIBLE, exit.findViewById(R.id.without_internet).getVisibility());
		// Offline, the list is taken out of the layout with GONE, while the two panels only swap
		// between INVISIBLE and VISIBLE.
		assertEquals(View.GONE, exit.findViewById(R.id.recyclerView_layout).getVisibility());
		// Offline, the buttons without the 1 suffix are used, and they lead to the same screens.
		click(exit, R.id.preview);
		assertOpens(exit, Preview.class, 0);
		click(exit, R.id.rateme);
		assertOpens(exit, Page1.class, TOP);
		click(exit, R.id.exit);
		assertTrue(exit.isFinishing());
	}

	@Test
	public void systemBackDoesNothing() {
		Exit exit = closeRateDialog(Robolectric.setupActivity(Exit.class));
		// Back is swallowed: the activity doesn't start finishing.
		exit.onBackPressed();
		assertFalse(exit.isFinishing());
	}

	@Test
	public void yesOpensTheStorePageAndTheDialogStaysAway() {
		// The controller is kept so the test can pause and resume later; setup runs through
		// resume, and the dialog is showing afterwards.
		ActivityController<Exit> controller = Robolectric.buildActivity(Exit.class).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog can't be cancelled, so only its buttons close it.
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.findViewById(R.id.YES_button).performClick();
		assertFalse(dialog.isShowing());
		assertOpensUrl(controller.get(), STORE_PAGE);
		// YES must store RATEME as false in the default preferences; the default of true in this
		// read makes a missing key fail the check.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getBoolean("RATEME", true));
		controller.pause().resume();
		// The same dialog is still the latest, so no new one was made on resume after YES.
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void noClosesTheDialogAndTheNextResumeShowsItAgain() {
		ActivityController<Exit> controller = Robolectric.buildActivity(Exit.class).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.NO_button).performClick();
		assertFalse(dialog.isShowing());
		controller.pause().resume();
		// After NO, resume builds a new dialog and shows it.
		assertNotSame(dialog, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void pausingDismissesTheDialog() {
		ActivityController<Exit> controller = Robolectric.buildActivity(Exit.class).setup();
		// Checked without pressing either button; pause alone must hide the dialog.
		controller.pause();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
