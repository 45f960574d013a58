/*
 * Tests of Page9's share button, its fallback toast, the online-only ad list, and back. The share
 * test runs with native graphics so that the written temp.jpg really decodes. It then follows the
 * chooser to the inner send intent and reads the shared stream back.
 */
package com.norlebex.watzappcall;

import static com.norlebex.watzappcall.Screens.TOP;
import static com.norlebex.watzappcall.Screens.assertOpens;
import static com.norlebex.watzappcall.Screens.click;
import static com.norlebex.watzappcall.Screens.goOffline;
import static com.norlebex.watzappcall.Screens.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Page9Test {

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void shareWritesTheIconAsJpegAndOffersItWithTheStoreLink() throws Exception {
		// Native graphics mode lets BitmapFactory read the real JPEG header instead of a shadow.
		Page9 page = Robolectric.setupActivity(Page9.class);
		click(page, R.id.share);
		// The page writes temp.jpg at the root of external storage.
		byte[] jpeg = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "temp.jpg").toPath());
		// decodedType reads only the header, so this checks that the bytes are JPEG, not just that
		// the file name says so.
		assertEquals("image/jpeg", decodedType(jpeg));
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// The stream is the file written, readable by the chosen app.
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		try (InputStream in = page.getContentResolver().openInputStream(stream)) {
			assertArrayEquals(jpeg, in.readAllBytes());
		}
		// Masking checks the read-grant bit alone, whatever other flags are set.
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Other words may come first; only the end of the text must be the store link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(Screens.STORE_PAGE));
	}

	private static String decodedType(byte[] image) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes only the bounds and type, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(image, 0, image.length, options);
		// Null if the bytes aren't a decodable image.
		return options.outMimeType;
	}

	@Test
	public void shareWhereNoAppCanTakeItShowsAToast() {
		// With checkActivities on, starting an intent that no activity resolves throws, and the
		// page answers with this toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Page9 page = Robolectric.setupActivity(Page9.class);
		click(page, R.id.share);
		assertEquals("Please Connect To Internet", toast());
	}

	@Test
	public void theAdListIsShownOnlyOnline() {
		Page9 online = Robolectric.setupActivity(Page9.class);
		assertEquals(1, ((ViewGroup) online.findViewById(R.id.recyclerView_layout)).getChildCount());
		// goOffline affects only activities created after it; the online one was built before.
		goOffline();
		Page9 offline = Robolectric.setupActivity(Page9.class);
		// Offline, the ad list stays empty.
		assertEquals(0, ((ViewGroup) offline.findViewById(R.id.recyclerView_layout)).getChildCount());
	}

	@Test
	public void backBringsExit() {
		Page9 page = Robolectric.setupActivity(Page9.class);
		click(page, R.id.back);
		// Back both finishes this page and brings Exit to the top.
		assertTrue(page.isFinishing());
		assertOpens(page, Exit.class, TOP);
	}
}
