/*
 * Runs each of six screens in Robolectric and checks its pop-up menu: the more1 button must toggle
 * the group view between visible and invisible. Each of the touch, rateme and moreapps choices
 * must hide the group again. The last two must also start a view intent for the store page or the
 * maker listing.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.MAKER_LISTING;
import static com.norlebex.watzappcall.Screens.STORE_PAGE;
import static com.norlebex.watzappcall.Screens.assertOpensUrl;
import static com.norlebex.watzappcall.Screens.click;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PageMenuTest {

	@Test
	public void moreTogglesTheMenuAndEachOfItsChoicesHidesIt() {
		for (Class<? extends Activity> screen : Arrays.asList(NextPage.class, FourthPage.class,
				FifthPage.class, Page6th.class, Sucessfully.class, Page9.class)) {
			Activity page = Robolectric.setupActivity(screen);
			View group = page.findViewById(R.id.group);
			click(page, R.id.more1);
			// The screen's class name is the failure message, so a failure tells which of the six
			// screens broke.
			assertEquals(screen.getName(), View.VISIBLE, group.getVisibility());
			click(page, R.id.more1);
			assertEquals(View.INVISIBLE, group.getVisibility());

			// The group is made visible by hand rather than through more1, so only the choice's
			// own click can hide it.
			group.setVisibility(View.VISIBLE);
			click(page, R.id.touch);
			assertEquals(View.INVISIBLE, group.getVisibility());

			group.setVisibility(View.VISIBLE);
			click(page, R.id.rateme);
			assertEquals(View.INVISIBLE, group.getVisibility());
			// assertOpensUrl takes the latest started intent off the queue, so each URL check sees
			// exactly the intent its own click produced.
			assertOpensUrl(page, STORE_PAGE);

			group.setVisibility(View.VISIBLE);
			click(page, R.id.moreapps);
			assertEquals(View.INVISIBLE, group.getVisibility());
			assertOpensUrl(page, MAKER_LISTING);
		}
	}
}
