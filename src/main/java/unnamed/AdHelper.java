/*
 * Holds the ad objects a screen uses and opens store pages. startAds starts the SDK,
 * createBannerView records its new container in bannerContainer, and loadAds fills interstitialAd,
 * which showInterstitial then shows. The public fields keep that state between calls, and the two
 * static store methods need no instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.revmob.RevMob;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Ad and store helpers for the screens: starts the ad network, builds the banner, loads and shows
 * the interstitial, and opens the store listings of this app and of its maker.
 */
public class AdHelper {

	public StartAppAd interstitialAd;
	public RevMob revMob;
	public View revMobBanner;
	/**
	 * The banner last built by createBannerView; Exit adds the RevMob banner into it.
	 */
	public ViewGroup bannerContainer;

	public void startAds(Activity activity) {
		StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true);
	}

	public LinearLayout createBannerView(Activity activity) {
		LinearLayout banner = new LinearLayout(activity);
		bannerContainer = banner;
		return banner;
	}

	public void loadAds(Activity activity) {
		// Each call replaces the previous interstitial object, so only the one loaded last is
		// shown.
		interstitialAd = new StartAppAd(activity);
		interstitialAd.loadAd();
	}

	/**
	 * Shows the loaded interstitial, loading one first on screens that loaded none.
	 */
	public void showInterstitial(Activity activity) {
		// With no earlier loadAds, the ad is loaded here and shown at once on the same object.
		if (interstitialAd == null) {
			loadAds(activity);
		}
		interstitialAd.showAd();
	}

	public static void rateApp(Activity activity) {
		// The listing URL ends in the running app's own package name, so it always points at the
		// installed package.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
				"https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
	}

	public static void moreApps(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
				"https://play.google.com/store/apps/developer?id=Norlebex")));
	}
}
