/*
 * Plays an animated GIF from a raw resource in AnimatedGifImageView with the bottom layout hidden,
 * then after 18 seconds opens Sucessfully and finishes itself; the back key does nothing in the
 * meantime.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Movie;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import unnamed.AdHelper;

public class Page6 extends Activity {

	private AnimatedGifImageView gifView ;
	FrameLayout frameLayout;
	AdHelper adHelper = new AdHelper();

	int state = 0;

	RelativeLayout bottomLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.page6);

		frameLayout = (FrameLayout) findViewById(R.id.frame_layout);

		bottomLayout = (RelativeLayout) findViewById(R.id.buttom_relatyive_layout);

		bottomLayout.setVisibility(View.INVISIBLE);

		gifView = (AnimatedGifImageView) findViewById(R.id.animatedGifImageView);
		int scaleType = AnimatedGifImageView.ScaleType.FIT;
		gifView.setImageBitmap(null);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Movie frames do not draw on a hardware-accelerated canvas, so the view is moved to a
			// software layer on API 11 and later.
			gifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		gifView.scaleType = scaleType;
		gifView.playing = true;
		gifView.inputStream = gifView.getContext().getResources()
				.openRawResource(R.raw.hack);
		try {
			gifView.movie = Movie.decodeStream(gifView.inputStream);
		} catch (Exception e) {
			e.printStackTrace();
			// fall back to decoding the raw bytes of the stream
			byte[] bytes = AnimatedGifImageView.readStream(gifView.inputStream);
			gifView.movie = Movie.decodeByteArray(bytes, 0, bytes.length);
		}
		gifView.paint = new Paint();

		new Thread() {
			@Override
			public void run() {
				try {
					// 18 × 1000 = 18000 ms; finish in finally runs even when the sleep is
					// interrupted or the start fails, so this screen is closed however the thread
					// ends.
					sleep(18 * 1000);
					Intent intent = new Intent(getApplicationContext(),
							Sucessfully.class);
					startActivity(intent);

				} catch (Exception e) {

				} finally {
					finish();
				}
			}
		}.start();

	}

	@Override
	public void onBackPressed() {

		// Back is swallowed, so leaving this screen depends on the timer thread.
		return;
	}
}
