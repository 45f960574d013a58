/*
 * Unit tests of AnimatedGifImageView's measuring, frame timing, centring, play state and stream
 * reading. viewOf builds a view whose Movie reports a chosen size and duration. measure sets a
 * scale type and forces a fresh measure pass. Each test can then check the view's arithmetic
 * against known numbers.
 */
package com.norlebex.watzappcall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/** Robolectric decodes no GIF, so the view gets a Movie test double. */
@RunWith(RobolectricTestRunner.class)
public class AnimatedGifImageViewTest {

	/**
	 * Sets the package-visible fields directly instead of loading a resource, so nothing is
	 * decoded.
	 */
	private static AnimatedGifImageView viewOf(int width, int height, int duration) {
		Movie movie = mock(Movie.class);
		when(movie.width()).thenReturn(width);
		when(movie.height()).thenReturn(height);
		when(movie.duration()).thenReturn(duration);
		AnimatedGifImageView view = new AnimatedGifImageView(RuntimeEnvironment.getApplication());
		view.movie = movie;
		view.paint = new Paint();
		return view;
	}

	private static int[] measure(AnimatedGifImageView view, int scaleType, int widthSpec, int heightSpec) {
		view.scaleType = scaleType;
		// forceLayout clears the cached measurement; without it, measure with unchanged specs
		// could skip onMeasure and return the size from the previous scale type.
		view.forceLayout();
		view.measure(widthSpec, heightSpec);
		return new int[] {view.getMeasuredWidth(), view.getMeasuredHeight()};
	}

	@Test
	public void measuresTheMovieByScaleType() {
		AnimatedGifImageView view = viewOf(100, 50, 1000);
		int width = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
		int height = MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST);
		// FIT: the exact width of 300 scales 100x50 by 3 to 300x150, which stays within the 200
		// height limit.
		assertArrayEquals(new int[] {300, 150}, measure(view, AnimatedGifImageView.ScaleType.FIT, width, height));
		// STRETCH takes the whole offered size: the exact 300 and the 200 upper bound.
		assertArrayEquals(new int[] {300, 200}, measure(view, AnimatedGifImageView.ScaleType.STRETCH, width, height));
		// ORIGINAL keeps the movie's own 100x50 even against an exact width of 300.
		assertArrayEquals(new int[] {100, 50}, measure(view, AnimatedGifImageView.ScaleType.ORIGINAL, width, height));
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		// With no height bound, STRETCH falls back to the movie's own height of 50.
		assertArrayEquals(new int[] {300, 50}, measure(view, AnimatedGifImageView.ScaleType.STRETCH, width, unspecified));
		// A movie larger than the offered size is shrunk to fit it.
		assertArrayEquals(new int[] {150, 75}, measure(viewOf(400, 200, 1000), AnimatedGifImageView.ScaleType.FIT,
				MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY), height));
	}

	@Test
	public void drawsTheFrameOfTheElapsedTimeCentredWhilePlaying() {
		AnimatedGifImageView view = viewOf(100, 50, 1000);
		// Exact 200 by 300, then laid out at 400 by 300; the drawing offsets follow the laid-out
		// size.
		measure(view, AnimatedGifImageView.ScaleType.FIT, MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
		view.layout(0, 0, 400, 300);
		Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
		// The first draw happens before playing is set and must leave the movie time untouched.
		view.draw(canvas);
		verify(view.movie, never()).setTime(anyInt());

		view.playing = true;
		// The first playing draw starts the clock, so the elapsed time and the frame time are both
		// 0.
		view.draw(canvas);
		verify(view.movie).setTime(0);
		// The Robolectric clock moves 2500 ms, so in a 1000 ms movie the frame is 2500 mod 1000 =
		// 500.
		SystemClock.sleep(2500);
		view.draw(canvas);
		verify(view.movie).setTime(500);
		// Scaled by 2 to 200 x 100 and centred in 400 x 300: offsets 100 and 100, drawn at 50 and 50.
		verify(view.movie, times(2)).draw(any(Canvas.class), eq(50f), eq(50f));
	}

	@Test
	public void aZeroDurationCyclesOverOneSecond() {
		AnimatedGifImageView view = viewOf(100, 50, 0);
		view.playing = true;
		// The canvas size doesn't matter here; only the frame time is checked.
		Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		// A zero duration is treated as 1000 ms, so 2300 ms maps to 2300 mod 1000 = 300.
		SystemClock.sleep(2300);
		view.draw(canvas);
		verify(view.movie).setTime(300);
	}

	@Test
	public void settingAnImageStopsPlaying() {
		AnimatedGifImageView view = viewOf(100, 50, 1000);
		view.playing = true;
		// Each of the three image setters is checked on its own, with playing set again before
		// each one.
		view.setImageResource(R.drawable.btn_8);
		assertFalse(view.playing);
		view.playing = true;
		view.setImageURI(Uri.parse("file:///nothing"));
		assertFalse(view.playing);
		view.playing = true;
		view.setImageDrawable(new ColorDrawable(0));
		assertFalse(view.playing);
	}

	@Test
	public void readStreamReturnsEveryByteOrThoseBeforeAFailure() {
		// 3000 bytes needs more than one 1024-byte read, so this checks that the chunks are joined
		// in order.
		byte[] data = new byte[3000];
		// The fixed seed gives the same data on every run.
		new Random(1).nextBytes(data);
		assertArrayEquals(data, AnimatedGifImageView.readStream(new ByteArrayInputStream(data)));
		// This stream reports a full buffer on its first read and fails on the second.
		InputStream failing = new InputStream() {
			boolean readOnce;

			@Override
			public int read() {
				return 0;
			}

			@Override
			public int read(byte[] buffer, int offset, int length) throws IOException {
				if (readOnce) {
					throw new IOException();
				}
				readOnce = true;
				// Claims the whole requested length, which is the reader's buffer size.
				return length;
			}
		};
		// Only the chunk read before the failure is kept, so the result is as long as one buffer:
		// 1024.
		assertEquals(1024, AnimatedGifImageView.readStream(failing).length);
	}
}
