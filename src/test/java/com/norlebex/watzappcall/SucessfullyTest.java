/*
 * Checks the Sucessfully screen's buttons. Each tap on done starts a fresh Page8 with no flags,
 * while the back button and system back both open Page1 with the clear-top flags; system back also
 * finishes the screen.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.TOP;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.click;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SucessfullyTest {

	@Test
	public void eachDoneOpensANewPage8() {
		Sucessfully page = Robolectric.setupActivity(Sucessfully.class);
		click(page, R.id.done);
		click(page, R.id.done);
		// Two taps give two separate start intents, so nothing deduplicates repeated launches.
		assertOpens(page, Page8.class, 0);
		assertOpens(page, Page8.class, 0);
	}

	@Test
	public void theBackButtonAndSystemBackBringPage1() {
		Sucessfully page = Robolectric.setupActivity(Sucessfully.class);
		click(page, R.id.back);
		assertOpens(page, Page1.class, TOP);
		// The back-button intent was already taken off the queue, so this check sees only the one
		// from system back.
		page.onBackPressed();
		assertTrue(page.isFinishing());
		assertOpens(page, Page1.class, TOP);
	}
}
