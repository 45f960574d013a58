/*
 * Tests that NextPage's next needs a non-empty phone number in name1 and then opens FourthPage,
 * and that back returns to Page1.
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

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NextPageTest {

	@Test
	public void nextWithANumberOpensFourthPage() {
		NextPage page = Robolectric.setupActivity(NextPage.class);
		((EditText) page.findViewById(R.id.name1)).setText("5551234");
		// Any non-empty text passes here; its format isn't checked.
		click(page, R.id.next);
		assertOpens(page, FourthPage.class, TOP);
	}

	@Test
	public void nextWithAnEmptyNumberOnlyShowsAToast() {
		NextPage page = Robolectric.setupActivity(NextPage.class);
		// The field starts empty, so this tap takes the empty-number branch.
		click(page, R.id.next);
		assertEquals("Please enter phone number", toast());
		// Null means that no activity was started.
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void backBringsPage1() {
		NextPage page = Robolectric.setupActivity(NextPage.class);
		click(page, R.id.back);
		// Back both finishes this page and brings Page1 to the top.
		assertTrue(page.isFinishing());
		assertOpens(page, Page1.class, TOP);
	}
}
