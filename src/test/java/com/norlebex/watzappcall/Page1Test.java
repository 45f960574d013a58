/*
 * Tests of Page1, the hub screen: the cards button and its interstitial, the side menu toggle, the
 * store links, back to Exit, and the ad list and banner that appear only when online.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.MAKER_LISTING;
import static com.norlebex.watzappcall.Screens.STORE_PAGE;
import static com.norlebex.watzappcall.Screens.TOP;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.assertOpensUrl;
import static com.norlebex.watzappcall.Screens.click;
import static com.norlebex.watzappcall.Screens.goOffline;
import static com.norlebex.watzappcall.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Page1Test {

	@Test
	public void cardsOpensNextPageWithAnInterstitialAndHidesTheMenu() {
		Page1 page = Robolectric.setupActivity(Page1.class);
		click(page, R.id.cards);
		// Opened with flags 0, unlike the back moves, which use TOP.
		assertOpens(page, NextPage.class, 0);
		assertEquals("Ad", toast());
		// Leaving through cards also hides the side menu.
		assertEquals(View.GONE, page.findViewById(R.id.menu_idea).getVisibility());
	}

	@Test
	public void myMenuTogglesTheSideMenuAndATapOnThePageHidesIt() {
		Page1 page = Robolectric.setupActivity(Page1.class);
		View menu = page.findViewById(R.id.menu_idea);
		// The menu starts visible, so the first tap hides it and the second shows it again.
		click(page, R.id.my_menu);
		assertEquals(View.GONE, menu.getVisibility());
		click(page, R.id.my_menu);
		assertEquals(View.VISIBLE, menu.getVisibility());
		// A tap on the page's root layout hides an open menu.
		click(page, R.id.main_relative);
		assertEquals(View.GONE, menu.getVisibility());
	}

	@Test
	public void rateMeAndMoreAppOpenTheStore() {
		Page1 page = Robolectric.setupActivity(Page1.class);
		click(page, R.id.rateme);
		// rateme opens this app's listing and moreapp the maker's listing; both URLs are constants
		// in Screens.
		assertOpensUrl(page, STORE_PAGE);
		click(page, R.id.moreapp);
		assertOpensUrl(page, MAKER_LISTING);
	}

	@Test
	public void backFinishesAndBringsExitUp() {
		Page1 page = Robolectric.setupActivity(Page1.class);
		click(page, R.id.back);
		assertTrue(page.isFinishing());
		assertOpens(page, Exit.class, TOP);
	}

	@Test
	public void onlineShowsTheAdListAndTheBanner() {
		Page1 page = Robolectric.setupActivity(Page1.class);
		ViewGroup list = (ViewGroup) page.findViewById(R.id.recyclerView_layout);
		assertEquals(View.VISIBLE, list.getVisibility());
		// Online there is one ad row in the list and one child in the banner slot.
		assertEquals(1, list.getChildCount());
		assertEquals(1, ((ViewGroup) page.findViewById(R.id.Ad)).getChildCount());
		// Tapping the row shows the ad, which the test sees as the Ad toast.
		list.getChildAt(0).performClick();
		assertEquals("Ad", toast());
	}

	@Test
	public void offlineHidesTheAdList() {
		// Offline is set before setup, so the list is hidden and never filled.
		goOffline();
		Page1 page = Robolectric.setupActivity(Page1.class);
		ViewGroup list = (ViewGroup) page.findViewById(R.id.recyclerView_layout);
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(0, list.getChildCount());
	}
}
