/*
 * Stand-in for the RevMob ad network (the ad service is not rebuilt here): its banner is a plain
 * view with the word "RevMob".
 */
package com.revmob;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class RevMob {

	public static RevMob start(Activity activity) {
		// Returns a new object on every call and ignores the activity, whereas the real SDK's
		// start begins a session with the ad service.
		return new RevMob();
	}

	public View createBanner(Activity activity) {
		TextView banner = new TextView(activity);
		banner.setText("RevMob");
		return banner;
	}
}
