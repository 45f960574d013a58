/*
 * Checks that Page6 starts its GIF playing with FIT scaling, ignores back, and opens Sucessfully
 * on its own once its timer runs out.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.waitUntilFinishing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Page6Test {

	@Test
	public void playsTheGifIgnoresBackAndOpensSucessfullyAfter18Seconds() throws Exception {
		Page6 page = Robolectric.setupActivity(Page6.class);
		// The GIF view is set up in code, so its playing flag, scale type, stream and paint must
		// all be in place after start-up.
		AnimatedGifImageView gif = (AnimatedGifImageView) page.findViewById(R.id.animatedGifImageView);
		assertTrue(gif.playing);
		assertEquals(AnimatedGifImageView.ScaleType.FIT, gif.scaleType);
		assertNotNull(gif.inputStream);
		assertNotNull(gif.paint);
		page.onBackPressed();
		assertFalse(page.isFinishing());
		// The limit of 25 leaves room above the 18 seconds in the test name for the timed move.
		waitUntilFinishing(page, 25);
		assertOpens(page, Sucessfully.class, 0);
	}
}
