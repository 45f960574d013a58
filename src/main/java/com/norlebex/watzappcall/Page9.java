/*
 * Final screen with a banner, a recycler ad strip when online, a share button and the pop-up menu.
 * The share tap writes a bundled icon as temp.jpg to external storage and offers it, with a store
 * link, through a chooser using a FileProvider URI. menuClosed is toggled by more1 and forced
 * closed by the touch overlay, rate and more-apps taps; back leads to Exit.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;
import unnamed.RecyclerAdProvider;

public class Page9 extends Activity {

	AdHelper adHelper = new AdHelper();
	/**
	 * Null when the device was offline during onCreate; onResume here does not refresh it.
	 */
	RecyclerAdProvider recyclerAd;

	LinearLayout rateButton, moreAppsButton;
	TextView moreButton;
	/**
	 * 1 means the menu is closed and 0 means open. The "more" button flips it, and every other
	 * handler that hides menuGroup sets it to 1.
	 */
	int menuClosed;
	/**
	 * Reassigned on every share tap; it only holds the stream while temp.jpg is being written.
	 */
	FileOutputStream fileOutput;
	LinearLayout menuGroup;
	RelativeLayout touchOverlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_page9);
		((LinearLayout) findViewById(R.id.Ad)).addView(adHelper
				.createBannerView(this));
		adHelper.loadAds(this);

		findViewById(R.id.share).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Bitmap bitmap;

				// The icon is re-encoded as JPEG at quality 100 and written to temp.jpg at the
				// external storage root. The share URI below is made from that file by the app's
				// FileProvider, which lets the chosen app read it.
				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.site_icon_100);

				Intent share = new Intent(android.content.Intent.ACTION_SEND);
				share.setType("image/*");

				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// The whole image is encoded in memory first, then written out in a single write
				// call.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				File f = new File(Environment.getExternalStorageDirectory()
						+ File.separator + "temp.jpg");
				// createNewFile returns false without error when temp.jpg already exists, and
				// FileOutputStream then overwrites it; an IOException is only printed and the
				// intent is still built from f.
				try {
					f.createNewFile();
					fileOutput = new FileOutputStream(f);
					fileOutput.write(bytes.toByteArray());
					fileOutput.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				// The authority is the package name plus .fileprovider, which has to match the
				// provider declared for this app, or getUriForFile throws.
				share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
						Page9.this, getPackageName() + ".fileprovider", f));
				// Without this grant the receiving app could not open the content URI.
				share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

				share.putExtra(
						Intent.EXTRA_TEXT,
						"\n https://play.google.com/store/apps/details?id=com.norlebex.watzappcall");
				try {
					// If no activity can take the chooser intent, the exception is caught and a
					// toast is shown instead of the screen crashing.
					startActivity(Intent.createChooser(share, "Share via"));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getApplicationContext(),
							"Please Connect To Internet", Toast.LENGTH_LONG)
							.show();
				}

			}
		});

		// Offline, the recycler container is left in place but empty, and recyclerAd stays null.
		if (ConnectionChecker.getInstance(this).isConnected()) {
			recyclerAd = new RecyclerAdProvider();
			recyclerAd.refresh(this);
			((LinearLayout) findViewById(R.id.recyclerView_layout))
					.addView(recyclerAd.createView(this));
		}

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
				AdHelper.rateApp(Page9.this);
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
				AdHelper.moreApps(Page9.this);
				menuGroup.setVisibility(View.INVISIBLE);
				menuClosed = 1;

			}
		});

		findViewById(R.id.back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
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

	}

	@Override
	public void onBackPressed() {

		// super finishes this screen, then Exit is started with CLEAR_TOP and SINGLE_TOP so an
		// existing Exit is reused.
		super.onBackPressed();
		Intent intent = new Intent(getApplicationContext(), Exit.class);
		startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
				Intent.FLAG_ACTIVITY_SINGLE_TOP));

	}

}
