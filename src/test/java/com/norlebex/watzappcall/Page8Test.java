/*
 * One walk through Page8: video4 opens this app's store page, done opens Page9, and system back
 * finishes the page and brings Page1 up.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.STORE_PAGE;
import static com.norlebex.watzappcall.Screens.TOP;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.assertOpensUrl;
import static com.norlebex.watzappcall.Screens.click;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Page8Test {

	@Test
	public void video4RatesDoneOpensPage9AndBackBringsPage1() {
		Page8 page = Robolectric.setupActivity(Page8.class);
		click(page, R.id.video4);
		assertOpensUrl(page, STORE_PAGE);
		click(page, R.id.done);
		assertOpens(page, Page9.class, TOP);
		// Unlike on Exit, back is handled here: it finishes the page and returns to Page1.
		page.onBackPressed();
		assertTrue(page.isFinishing());
		assertOpens(page, Page1.class, TOP);
	}
}
