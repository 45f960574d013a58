/*
 * Result screen with a banner ad and the pop-up menu. menuClosed is toggled by more1 and forced
 * closed by the touch overlay, rate and more-apps taps. Done opens Page8 on top of this screen,
 * while the back arrow and the back key both return to Page1 with CLEAR_TOP and SINGLE_TOP.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AdHelper;

public class Sucessfully extends Activity {
	TextView doneButton;

	LinearLayout adLayout;
	LinearLayout rateButton, moreAppsButton;
	TextView moreButton;
	/**
	 * 1 means the menu is closed and 0 means open. The "more" button flips it, and every other
	 * handler that hides menuGroup sets it to 1.
	 */
	int menuClosed;
	LinearLayout menuGroup;
	RelativeLayout touchOverlay;

	/**
	 * The banner view made by adHelper, kept after it is added to adLayout.
	 */
	LinearLayout adView;
	AdHelper adHelper = new AdHelper();

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sucessfully);

		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		String operatorName = telephonyManager.getNetworkOperatorName();

		adHelper.startAds(this);

		findViewById(R.id.back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unlike the back key, this starts Page1 without finishing this screen first;
				// CLEAR_TOP still removes it if Page1 lies below it in the task.
				Intent intent = new Intent(getApplicationContext(), Page1.class);
				startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

			}
		});

		doneButton = (TextView) findViewById(R.id.done);

		adLayout = (LinearLayout) findViewById(R.id.admobAD);

		adView = adHelper.createBannerView(this);

		adLayout.addView(adView);

		adHelper.loadAds(this);

		menuClosed = 1; // used to close menu with single "more" button click

		rateButton = (LinearLayout) findViewById(R.id.rateme);
		moreAppsButton = (LinearLayout) findViewById(R.id.moreapps);
		menuGroup = (LinearLayout) findViewById(R.id.group);
		moreButton = (TextView) findViewById(R.id.more1);
		touchOverlay = (RelativeLayout) findViewById(R.id.touch);

		// Starting from 1, the first tap shows the group and stores 0; the next hides it and
		// stores 1.
		moreButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// click event for menu button to show or hide menu
				if (menuClosed == 1) {
					menuGroup.setVisibility(View.VISIBLE);
					menuClosed = 0;
				} else {
					menuGroup.setVisibility(View.INVISIBLE);
					menuClosed = 1;
				}
			}
		});

		rateButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AdHelper.rateApp(Sucessfully.this);
				// INVISIBLE keeps the menu's space in the layout.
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
				AdHelper.moreApps(Sucessfully.this);
				menuGroup.setVisibility(View.INVISIBLE);
				menuClosed = 1;

			}
		});

		doneButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Started without flags, so this screen stays beneath Page8; Page8's back key then
				// returns to Page1.
				Intent intent = new Intent(getApplicationContext(), Page8.class);
				startActivity(intent);

			}
		});
	}

	@Override
	public void onBackPressed() {

		// super finishes this screen, then Page1 is brought forward; an existing Page1 in the task
		// is reused and everything above it removed.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Page1.class);
		startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP));

	}

}
