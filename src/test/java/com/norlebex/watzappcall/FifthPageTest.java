/*
 * Tests of FifthPage's option choice, the guard on next, and back. It uses FourthPageTest's id
 * table and dimming check from index 1, so video1 is left out.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.FourthPageTest.assertEachTapDimsOnlyThatOption;
import static com.norlebex.watzappcall.Screens.TOP;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.click;
import static com.norlebex.watzappcall.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FifthPageTest {

	@Test
	public void video2To4SelectOptions1To3AndNextOpensPage6th() {
		FifthPage page = Robolectric.setupActivity(FifthPage.class);
		// Each tap stores its number in the static FifthPage.selectedOption, the same field
		// Page6thTest sets directly.
		for (int option = 1; option <= 3; option++) {
			click(page, FourthPageTest.OPTIONS[option]);
			assertEquals(option, FifthPage.selectedOption);
		}
		// Starts the dimming check at index 1, matching the three options used here.
		assertEachTapDimsOnlyThatOption(page, 1);
		click(page, R.id.next);
		assertOpens(page, Page6th.class, TOP);
	}

	@Test
	public void nextWithoutAPickOnlyShowsAToast() {
		FifthPage page = Robolectric.setupActivity(FifthPage.class);
		click(page, R.id.next);
		assertEquals("Please Select Option", toast());
		// Null means that no activity was started.
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void backBringsPage1() {
		FifthPage page = Robolectric.setupActivity(FifthPage.class);
		click(page, R.id.back);
		// Back both finishes this page and brings Page1 to the top.
		assertTrue(page.isFinishing());
		assertOpens(page, Page1.class, TOP);
	}
}
