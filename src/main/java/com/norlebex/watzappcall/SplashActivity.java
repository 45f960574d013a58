package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class SplashActivity extends Activity {
	/**
	 * Read by Preview.onBackPressed.
	 */
	public static int firstRunFlag = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash);

		ImageView imageView = new ImageView(this);
		imageView.setImageResource(R.drawable.splash_screen);
		imageView.setScaleType(ScaleType.FIT_XY);
		// Replaces the inflated layout with a full-screen image stretched by FIT_XY.
		setContentView(imageView);
		new Thread() {
			@Override
			public void run() {
				try {
					// After 3 s, Exit is started and then Page1, so Page1 sits above Exit, unless
					// back has finished the splash meanwhile. finish in finally removes the splash
					// even if the sleep is interrupted.
					sleep(3000);
					if (isFinishing()) {
						return;
					}
					startActivity(new Intent(getApplicationContext(),
							Exit.class));
					startActivity(new Intent(getApplicationContext(),
							Page1.class));

				} catch (Exception e) {

				} finally {
					finish();
				}
			}
		}.start();

	}

}
