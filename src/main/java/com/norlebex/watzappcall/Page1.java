/*
 * Sets up the main menu screen: a banner ad, a recycler ad strip only when the device is online,
 * and a drop-down menu. The menuHidden field is shared by every click handler: the my_menu button
 * toggles it, while taps on the main layout, cards, rate and more-apps force it to hidden. The
 * cards tap opens NextPage and shows an interstitial, and back leaves for the Exit screen.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;
import unnamed.RecyclerAdProvider;

public class Page1 extends Activity {

	private StartAppAd startAppAd = new StartAppAd(this);

	AdHelper adHelper = new AdHelper();
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	LinearLayout menuLayout;

	/**
	 * 0 means the menu is treated as shown and 1 as hidden; it starts at 0, so the first my_menu
	 * tap hides the menu.
	 */
	int menuHidden = 0;

	RelativeLayout mainLayout;

	RecyclerAdProvider recyclerAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adHelper.startAds(this);
		setContentView(R.layout.page1);

		prefs = getApplicationContext().getSharedPreferences("MyPref",
				MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// When offline no provider is made, so recyclerAd stays null, which onResume checks for;
		// the container is set GONE so it takes no space.
		if (ConnectionChecker.getInstance(this).isConnected()) {
			recyclerAd = new RecyclerAdProvider();
			recyclerAd.refresh(this);
			((LinearLayout) findViewById(R.id.recyclerView_layout))
					.addView(recyclerAd.createView(this));
		} else {
			((LinearLayout) findViewById(R.id.recyclerView_layout))
					.setVisibility(View.GONE);
		}

		((LinearLayout) findViewById(R.id.Ad)).addView(adHelper
				.createBannerView(this));
		adHelper.loadAds(this);

		findViewById(R.id.cards).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// NextPage is started first; then a new interstitial bound to this activity
				// replaces the helper's one, the SDK is initialised, the ad is shown and another
				// is loaded.
				Intent intent = new Intent(getApplicationContext(),
						NextPage.class);
				startActivity(intent);

				adHelper.interstitialAd = new StartAppAd(Page1.this);
				StartAppSDK.init(Page1.this, "YOUR_STARTAPP_APP_ID", true);
				adHelper.interstitialAd.showAd();
				adHelper.interstitialAd.loadAd();

				menuLayout.setVisibility(View.GONE);
				menuHidden = 1;
			}
		});

		// Assigned after the cards listener is registered; this works because listeners read the
		// field only when clicked, after onCreate has returned.
		menuLayout = (LinearLayout) findViewById(R.id.menu_idea);

		mainLayout = (RelativeLayout) findViewById(R.id.main_relative);

		findViewById(R.id.my_menu).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (menuHidden == 0) {
					menuLayout.setVisibility(View.GONE);
					menuHidden = 1;
				} else {
					menuLayout.setVisibility(View.VISIBLE);
					menuHidden = 0;
				}
			}
		});

		// Tapping the background closes the menu, provided no child view consumes the tap first.
		mainLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				menuLayout.setVisibility(View.GONE);
				menuHidden = 1;
			}
		});

		findViewById(R.id.back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

		findViewById(R.id.rateme).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				AdHelper.rateApp(Page1.this);

				menuLayout.setVisibility(View.GONE);
				menuHidden = 1;
			}
		});

		findViewById(R.id.moreapp).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				AdHelper.moreApps(Page1.this);
				menuLayout.setVisibility(View.GONE);
				menuHidden = 1;

			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// the provider only exists if the device was online in onCreate
		if (ConnectionChecker.getInstance(this).isConnected()
				&& recyclerAd != null) {
			recyclerAd.refresh(this);
		}

	}

	@Override
	public void onBackPressed() {

		// super finishes this screen, then Exit is started; CLEAR_TOP with SINGLE_TOP reuses an
		// Exit already in the task and removes what sits above it rather than stacking a new one.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Exit.class);
		startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP));

	}

}
