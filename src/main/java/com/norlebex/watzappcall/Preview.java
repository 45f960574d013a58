/*
 * Lets the user swipe between three bundled images: ACTION_DOWN records the start x, and ACTION_UP
 * compares it with the end x to step the index back or forward. Each step moves both the
 * ImageSwitcher and the ImageView background, and a toast appears at either end. Back leads to
 * Exit.
 */
package com.norlebex.watzappcall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import unnamed.AdHelper;

public class Preview extends Activity {
	ImageSwitcher imageSwitcher;

	float touchStartX;
	ImageView imageView;

	AdHelper adHelper = new AdHelper();

	// Array of drawing ids
	private static int[] imageIds = { R.drawable.splash_screen,
			R.drawable.preview_screen, R.drawable.preview_screen_a
			};

	// start & last index of the array to iterate over images in the array
	private int currentIndex = 0;
	/**
	 * Three images give lastIndex 2.
	 */
	private int lastIndex = imageIds.length - 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview);
		imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
		imageView = (ImageView) findViewById(R.id.imageView1);
		imageView.setBackgroundResource(imageIds[currentIndex]);

		adHelper.startAds(this);

	}

	public boolean onTouchEvent(MotionEvent touchevent) {
		switch (touchevent.getAction()) {
		// when user first touches the screen we get the x coordinate
		case MotionEvent.ACTION_DOWN: {
			touchStartX = touchevent.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			float currentX = touchevent.getX();

			// if left to right sweep (or a tap) on screen
			if (touchStartX <= currentX) {
				// Equal x, as in a plain tap, lands here. For example, down at x 100 and up at x
				// 300 with index 1: the switcher shows its previous view, the index becomes 0 and
				// the background becomes imageIds[0]; at index 0 only the toast appears.
				if (currentIndex > 0) {
					imageSwitcher.showPrevious();
					currentIndex--;
					imageView.setBackgroundResource(imageIds[currentIndex]);
				} else {
					Toast.makeText(getApplicationContext(),
							"No More Images To Swipe", Toast.LENGTH_SHORT)
							.show();
				}

			}

			// if right to left sweep event on screen
			if (touchStartX > currentX) {
				// With index 2 a right-to-left swipe only shows the toast, since 2 is not below
				// lastIndex 2.
				if (currentIndex < lastIndex) {
					imageSwitcher.showNext();
					currentIndex++;
					imageView.setBackgroundResource(imageIds[currentIndex]);
				} else {
					Toast.makeText(getApplicationContext(),
							"No More Images To Swipe", Toast.LENGTH_SHORT)
							.show();
				}
			}
			break;
		}
		}
		// false is returned for every event, so the activity reports touches as unhandled.
		return false;
	}

	@Override
	public void onBackPressed() {

		// After super finishes this screen, Exit is started with CLEAR_TOP and SINGLE_TOP
		// whichever value firstRunFlag holds.
		super.onBackPressed();
		if (SplashActivity.firstRunFlag == 1) {
			Intent intent = new Intent(this, Exit.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, Exit.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		}

	}

}
