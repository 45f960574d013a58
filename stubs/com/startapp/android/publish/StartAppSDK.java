/*
 * Stand-in for the StartApp ad network's SDK entry point (the ad service is not rebuilt here).
 */
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	/**
	 * There is no network to register the app id with.
	 */
	public static void init(Activity activity, String appId, boolean returnAds) {
	}
}
