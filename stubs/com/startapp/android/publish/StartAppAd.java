/*
 * Stand-in for the StartApp ad network's interstitial (the ad service is not rebuilt here).
 * Only the members the app calls; showing an ad puts up a toast that says "Ad".
 */
package com.startapp.android.publish;

import android.content.Context;
import android.widget.Toast;

public class StartAppAd {

	private final Context context;

	public StartAppAd(Context context) {
		this.context = context;
	}

	/**
	 * There is no network to load from.
	 */
	public void loadAd() {
	}

	public void showAd() {
		Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
	}
}
