/*
 * A screen with a banner ad where the video4 tap opens the rate flow, done moves on to Page9, and
 * back returns to Page1.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import unnamed.AdHelper;

public class Page8 extends Activity {

	AdHelper adHelper = new AdHelper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_page8);

		((LinearLayout) findViewById(R.id.admobAD)).addView(adHelper
				.createBannerView(this));
		adHelper.loadAds(this);

		findViewById(R.id.video4).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AdHelper.rateApp(Page8.this);
			}
		});

		findViewById(R.id.done).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), Page9.class);
				// CLEAR_TOP with SINGLE_TOP reuses a Page9 already in the task instead of stacking
				// another.
				startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

			}
		});

	}

	@Override
	public void onBackPressed() {

		// super finishes this screen before Page1 is started, so it is not left in the task
		// beneath Page1.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Page1.class);
		startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP));

	}

}
