/*
 * Shows an exit screen with ads and chooses between an online and an offline section based on
 * connectivity when the activity is created. The online path builds the recycler ad provider and
 * the banners. Both sections offer preview, rate and exit buttons. onResume shows a non-cancelable
 * rate dialog until the YES button stores RATEME as false, and onPause dismisses that dialog. The
 * back key is swallowed.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.revmob.RevMob;
import com.startapp.android.publish.StartAppAd;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;
import unnamed.RecyclerAdProvider;

public class Exit extends Activity {

	private StartAppAd startAppAd = new StartAppAd(this);
	Dialog rateDialog;
	SharedPreferences prefs;
	boolean showRateDialog = true;
	RecyclerAdProvider recyclerAdapter;

	AdHelper adHelper = new AdHelper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {



		super.onCreate(savedInstanceState);
		adHelper.startAds(this);
		setContentView(R.layout.exit);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Connectivity is checked once here. The chosen section stays for the life of the
		// activity, and recyclerAdapter stays null when the device is offline.
		if(ConnectionChecker.getInstance(this).isConnected()) {
			findViewById(R.id.with_internet).setVisibility(View.VISIBLE);
			findViewById(R.id.without_internet).setVisibility(View.INVISIBLE);

			recyclerAdapter = new RecyclerAdProvider();
			recyclerAdapter.refresh(this);
			LinearLayout recyclerLayout = (LinearLayout)findViewById(R.id.recyclerView_layout);
			recyclerLayout.addView(recyclerAdapter.createView(this));
			LinearLayout Ad = (LinearLayout) findViewById(R.id.Ad);
			Ad.addView(adHelper.createBannerView(this));
			adHelper.revMob = RevMob.start(this);
			adHelper.revMobBanner = adHelper.revMob.createBanner(this);
			adHelper.bannerContainer.addView(adHelper.revMobBanner);

		}
		else {
			((LinearLayout) findViewById(R.id.recyclerView_layout)).setVisibility(View.GONE);
			findViewById(R.id.with_internet).setVisibility(View.INVISIBLE);
			findViewById(R.id.without_internet).setVisibility(View.VISIBLE);
		}

		findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				startActivity(new Intent(getApplicationContext(), Preview.class));
			}
		});
		findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLEAR_TOP together with SINGLE_TOP brings an existing Page1 forward and removes
				// the activities above it, including this one, instead of stacking a new copy.
				startActivity(new Intent(getApplicationContext(), Page1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

			}
		});
		findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.preview1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// This is the only button on this screen that requests an interstitial, and it
				// does so before starting Preview.
				adHelper.showInterstitial(Exit.this);
				startActivity(new Intent(getApplicationContext(), Preview.class));
			}
		});
		findViewById(R.id.rateme1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Page1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

			}
		});
		findViewById(R.id.exit1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	protected void onPause() {
		super.onPause();
		// The flag is read again here instead of reusing the value from onResume. After YES it is
		// false, so the dialog, which was already dismissed, is skipped.
		showRateDialog = prefs.getBoolean("RATEME",true);
		if(showRateDialog)
			rateDialog.dismiss();


	}

	@Override
	public void onResume() {
		super.onResume();

		showRateDialog = prefs.getBoolean("RATEME",true);
		if(showRateDialog) {

			// A new dialog is built on every resume, so it comes back each time the screen returns
			// until the user chooses YES.
			rateDialog = new Dialog(this);
			rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			rateDialog.setContentView(R.layout.dialogbox1);

			rateDialog.findViewById(R.id.NO_button).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rateDialog.dismiss();
				}
			});
			rateDialog.findViewById(R.id.YES_button).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AdHelper.rateApp(Exit.this);
					SharedPreferences.Editor edit = prefs.edit();
					edit.putBoolean("RATEME", false);
					// commit writes synchronously, so the next onResume already sees RATEME as
					// false.
					edit.commit();
					rateDialog.dismiss();
				}
			});
			// The dialog is not cancelable, so back presses and outside taps do not close it; only
			// NO or YES do.
			rateDialog.setCancelable(false);
			rateDialog.show();
		}
		// the provider only exists if the device was online in onCreate
		if(ConnectionChecker.getInstance(this).isConnected() && recyclerAdapter != null)
			recyclerAdapter.refresh(this);
	}

	/**
	 * Back is ignored, so on this screen finish is called only from the two exit buttons.
	 */
	@Override
	public void onBackPressed() {

	}
}
