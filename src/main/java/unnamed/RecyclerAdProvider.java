/*
 * Builds a tappable text row that shows a StartApp ad. refresh must run before the first tap,
 * since the click handler uses the ad field that refresh sets.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

/**
 * The ad list that Page1, Page9 and Exit show while online: a row that shows the ad last loaded
 * by refresh when it is tapped.
 */
public class RecyclerAdProvider {

	private StartAppAd ad;

	public void refresh(Activity activity) {
		ad = new StartAppAd(activity);
		ad.loadAd();
	}

	public View createView(Activity activity) {
		TextView row = new TextView(activity);
		row.setText("Sponsored apps");
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the field at tap time, not when the row is built, so a refresh after
				// createView still reaches rows made earlier.
				ad.showAd();
			}
		});
		return row;
	}
}
