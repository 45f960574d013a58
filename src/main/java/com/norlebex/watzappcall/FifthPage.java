/*
 * Shows a step where the user picks one of three options from video2View to video4View.
 * optionSelected gates the Next button, and the static selectedOption records which option was
 * picked. A "more" button toggles a menu group with rate and more-apps entries, and tapping the
 * background closes it. Next goes to Page6th only after a pick, and Back returns to Page1.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AdHelper;

public class FifthPage extends Activity {

	RelativeLayout touchLayout;
	AdHelper adHelper = new AdHelper();
	LinearLayout rateLayout,moreAppsLayout,groupLayout;
	int optionSelected,groupToggle;
	/**
	 * Because it is static, the last pick (1 to 3) outlives this activity and can be read
	 * elsewhere. It is 0 until the first pick, and onCreate does not reset it.
	 */
	public static int selectedOption;
	TextView video1View,video2View,video3View,video4View;
	TextView moreButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fifth_page);

		video4View = (TextView) findViewById(R.id.video4);
		video1View = (TextView) findViewById(R.id.video1);
		video2View = (TextView) findViewById(R.id.video2);
		video3View = (TextView) findViewById(R.id.video3);

		LinearLayout Ad = (LinearLayout)findViewById(R.id.admobAD);
		Ad.addView(adHelper.createBannerView(this));
		adHelper.loadAds(this);

		// Next checks this per-instance flag instead of selectedOption, because selectedOption may
		// still hold a value from an earlier visit.
		optionSelected = 0;
		video2View.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				optionSelected =1;
				// The tapped option is dimmed to 0.5 alpha and the other two are set back to 1.0,
				// so only one of the three looks selected.
				video2View.setAlpha(0.5f);
				video3View.setAlpha(1.0f);
				selectedOption =1;
				video4View.setAlpha(1.0f);
			}
		});
		video3View.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				optionSelected =1;
				video3View.setAlpha(0.5f);
				selectedOption =2;
				video2View.setAlpha(1.0f);
				video4View.setAlpha(1.0f);
			}
		});
		video4View.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				optionSelected =1;
				selectedOption =3;
				video4View.setAlpha(0.5f);
				video3View.setAlpha(1.0f);
				video2View.setAlpha(1.0f);
			}
		});
		// A groupToggle of 1 means the menu is hidden and 0 means it is shown. Every menu action
		// hides the group and resets this to 1.
		groupToggle = 1;

		rateLayout = (LinearLayout)findViewById(R.id.rateme);
		moreAppsLayout = (LinearLayout)findViewById(R.id.moreapps);
		groupLayout = (LinearLayout)findViewById(R.id.group);

		moreButton = (TextView) findViewById(R.id.more1);
		touchLayout = (RelativeLayout) findViewById(R.id.touch);

		moreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(groupToggle == 1) {
					groupLayout.setVisibility(View.VISIBLE);
					groupToggle = 0;
				}
				else {
					groupLayout.setVisibility(View.INVISIBLE);
					groupToggle = 1;
				}

			}
		});

		rateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AdHelper.rateApp(FifthPage.this);
				groupLayout.setVisibility(View.INVISIBLE);
				groupToggle = 1;
			}
		});

		// Tapping the background closes the menu; it does not toggle it.
		touchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				groupLayout.setVisibility(View.INVISIBLE);
				groupToggle = 1;
			}
		});

		moreAppsLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdHelper.moreApps(FifthPage.this);
				groupLayout.setVisibility(View.INVISIBLE);
				groupToggle = 1;

			}
		});

		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				onBackPressed();
			}
		});

		findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(optionSelected == 1) {
					startActivity(new Intent(getApplicationContext(), Page6th.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

				}
				else
					Toast.makeText(getApplicationContext(),"Please Select Option",Toast.LENGTH_LONG).show();
			}
		});

	}

	@Override
	public void onBackPressed() {
		// super finishes this activity, and then Page1 is brought forward with clear-top. As a
		// result, back always lands on Page1 rather than on the previous step.
		super.onBackPressed();
		startActivity(new Intent(getApplicationContext(), Page1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
}
