/*
 * Checks that Page6th gives name12 the background that matches FifthPage.selectedOption, that next
 * opens Page6, and that back returns to FifthPage.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.TOP;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Page6thTest {

	@Test
	public void theNameGetsTheBackgroundOfTheOptionAndNextOpensPage6() {
		// Indexed by option - 1: option 1 gives btn_8, 2 gives btn_9 and 3 gives btn_10.
		int[] backgrounds = {R.drawable.btn_8, R.drawable.btn_9, R.drawable.btn_10};
		for (int option = 1; option <= 3; option++) {
			// The static field is set before each new activity, and the background is already in
			// place after setup.
			FifthPage.selectedOption = option;
			Page6th page = Robolectric.setupActivity(Page6th.class);
			assertEquals(backgrounds[option - 1],
					shadowOf(page.findViewById(R.id.name12).getBackground()).getCreatedFromResId());
			click(page, R.id.next);
			assertOpens(page, Page6.class, TOP);
		}
	}

	@Test
	public void backBringsFifthPage() {
		Page6th page = Robolectric.setupActivity(Page6th.class);
		click(page, R.id.back);
		assertTrue(page.isFinishing());
		assertOpens(page, FifthPage.class, TOP);
	}
}
