/*
 * Collects a non-empty entry in nameField before moving on to FourthPage. If the field is empty, a
 * toast asks for a phone number. A "more" button toggles a menu group with rate and more-apps
 * entries, and a background tap closes it. Back finishes this screen and brings Page1 forward.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AdHelper;

public class NextPage extends Activity {

	AdHelper adHelper = new AdHelper();
	LinearLayout rateLayout,moreAppsLayout,groupLayout;

	EditText nameField;
	RelativeLayout touchLayout;
	TextView moreButton;
	/**
	 * A value of 1 means the menu group is hidden and 0 means it is shown. Every menu action hides
	 * the group and resets this to 1.
	 */
	int groupToggle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.nextpage);

		LinearLayout Ad = (LinearLayout)findViewById(R.id.admobAD);
		Ad.addView(adHelper.createBannerView(this));
		adHelper.loadAds(this);

		nameField = (EditText) findViewById(R.id.name1);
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

				AdHelper.rateApp(NextPage.this);
				groupLayout.setVisibility(View.INVISIBLE);
				groupToggle = 1;
			}
		});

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
				AdHelper.moreApps(NextPage.this);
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

				// Only emptiness is checked, so any character, including a space, passes. The text
				// is not added to the intent for FourthPage.
				if((nameField.getText().toString().length()) > 0) {
					startActivity(new Intent(getApplicationContext(), FourthPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

				}
				else
					Toast.makeText(getApplicationContext(),"Please enter phone number", Toast.LENGTH_LONG).show();

			}
		});



	}


	@Override
	public void onBackPressed(){
		super.onBackPressed();
		// super finishes this activity, and then Page1 is brought forward with clear-top and
		// single-top instead of returning to the previous screen.
		startActivity(new Intent(getApplicationContext(), Page1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
}
