/*
 * Shows a name label styled from FifthPage's chosen option, a banner ad and a pop-up menu.
 * menuClosed is shared by the handlers: the more1 button toggles the menu, while the touch
 * overlay, rate and more-apps taps hide it. next opens Page6, and both the back arrow and the back
 * key return to FifthPage.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AdHelper;

public class Page6th extends Activity {
	TextView nameView;
	/**
	 * Copied once in onCreate from the static FifthPage.selectedOption; later changes to that
	 * value do not restyle this screen.
	 */
	int themeIndex;

	LinearLayout rateButton, moreAppsButton;
	TextView moreButton;
	/**
	 * 1 means the menu is closed and 0 means open. The "more" button flips it, and every other
	 * handler that hides menuGroup sets it to 1.
	 */
	int menuClosed;
	LinearLayout menuGroup;
	RelativeLayout touchOverlay;

	AdHelper adHelper = new AdHelper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_page6th);

		((LinearLayout) findViewById(R.id.admobAD)).addView(adHelper
				.createBannerView(this));

		adHelper.loadAds(this);

		themeIndex = FifthPage.selectedOption;

		nameView = (TextView) findViewById(R.id.name12);

		// Options 1, 2 and 3 map to btn_8, btn_9 and btn_10; for example 2 gives btn_9, and any
		// other value keeps the layout's own background.
		if (themeIndex == 1) {
			nameView.setBackgroundResource(R.drawable.btn_8);
		}

		if (themeIndex == 2) {
			nameView.setBackgroundResource(R.drawable.btn_9);
		}

		if (themeIndex == 3) {
			nameView.setBackgroundResource(R.drawable.btn_10);
		}
		menuClosed = 1; // used to close menu with single "more" button click

		rateButton = (LinearLayout) findViewById(R.id.rateme);
		moreAppsButton = (LinearLayout) findViewById(R.id.moreapps);
		menuGroup = (LinearLayout) findViewById(R.id.group);
		moreButton = (TextView) findViewById(R.id.more1);
		touchOverlay = (RelativeLayout) findViewById(R.id.touch);

		moreButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// click event for menu button to show or hide menu
				if (menuClosed == 1) {
					menuGroup.setVisibility(View.VISIBLE);
					menuClosed = 0;
				} else {
					// INVISIBLE keeps the menu's space in the layout, unlike GONE.
					menuGroup.setVisibility(View.INVISIBLE);
					menuClosed = 1;
				}
			}
		});

		rateButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AdHelper.rateApp(Page6th.this);
				menuGroup.setVisibility(View.INVISIBLE);
				menuClosed = 1;
			}
		});

		touchOverlay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// click event for touch overlay over the whole parent page to
				// hide menu
				menuGroup.setVisibility(View.INVISIBLE);
				menuClosed = 1;
			}
		});

		moreAppsButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AdHelper.moreApps(Page6th.this);
				menuGroup.setVisibility(View.INVISIBLE);
				menuClosed = 1;

			}
		});

		findViewById(R.id.back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Routes through onBackPressed so the arrow and the key take the same path to
				// FifthPage.
				onBackPressed();
			}
		});

		findViewById(R.id.next).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With CLEAR_TOP and SINGLE_TOP, a Page6 already in the task is reused and
				// anything above it is removed; otherwise a new one is started.
				Intent intent = new Intent(getApplicationContext(), Page6.class);
				startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

			}
		});

	}

	@Override
	public void onBackPressed() {

		// super finishes this screen first, then FifthPage is brought forward with the same flag
		// pair.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), FifthPage.class);
		startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP));

	}
}
