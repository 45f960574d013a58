/*
 * Tests FourthPage's four options, the guard on next, and back. It also holds the option id table
 * and dimming check that FifthPageTest reuses.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.TOP;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.click;
import static com.norlebex.watzappcall.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FourthPageTest {

	/**
	 * Index order gives the option numbers, so FifthPage's options 1 to 3 are video2 to video4.
	 */
	static final int[] OPTIONS = {R.id.video1, R.id.video2, R.id.video3, R.id.video4};

	/** Taps each option in turn: only the tapped one is dimmed. */
	static void assertEachTapDimsOnlyThatOption(Activity page, int first) {
		// Starting at first lets a page that uses only part of the table skip the lower ids. A
		// tapped option must read 0.5 alpha and every other one 1.0.
		for (int tapped = first; tapped < OPTIONS.length; tapped++) {
			click(page, OPTIONS[tapped]);
			for (int other = first; other < OPTIONS.length; other++) {
				// The zero delta demands exact values. Because the earlier taps are checked again,
				// this also proves that each new tap restores the option dimmed before it.
				assertEquals(other == tapped ? 0.5f : 1.0f, page.findViewById(OPTIONS[other]).getAlpha(), 0);
			}
		}
	}

	@Test
	public void aPickedOptionIsDimmedAndNextShowsAnInterstitialAndOpensFifthPage() {
		FourthPage page = Robolectric.setupActivity(FourthPage.class);
		// The loop ends with video4 picked, so next then has a selection.
		assertEachTapDimsOnlyThatOption(page, 0);
		click(page, R.id.next);
		// Next shows the Ad toast before moving on.
		assertEquals("Ad", toast());
		assertOpens(page, FifthPage.class, TOP);
	}

	@Test
	public void nextWithoutAPickOnlyShowsAToast() {
		FourthPage page = Robolectric.setupActivity(FourthPage.class);
		click(page, R.id.next);
		assertEquals("Please Select Option", toast());
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void backBringsPage1() {
		FourthPage page = Robolectric.setupActivity(FourthPage.class);
		click(page, R.id.back);
		assertTrue(page.isFinishing());
		assertOpens(page, Page1.class, TOP);
	}
}
