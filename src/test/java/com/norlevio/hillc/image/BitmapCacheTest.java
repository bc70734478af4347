/*
 * Tests BitmapCache under Robolectric with PNG files written to a temporary folder. A decoded
 * bitmap keeps the file's width, and a second lookup of the same path returns the same object. A
 * missing file or unmounted external storage gives null.
 */
package com.norlevio.hillc.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Writes a blank ARGB PNG of the given width and height 2, so width alone tells the files
	 * apart, and returns the file's path.
	 */
	private String imageFile(String name, int width) throws Exception {
		File file = folder.newFile(name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	@Test
	public void decodesAndCachesPicturesByPath() throws Exception {
		// Mounted storage is set first, because the second test shows an unmounted state makes
		// every lookup return null.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String small = imageFile("small.png", 3);
		String wide = imageFile("wide.png", 5);

		Bitmap bitmap = BitmapCache.getBitmap(context, small);
		assertEquals(3, bitmap.getWidth());
		assertEquals(5, BitmapCache.getBitmap(context, wide).getWidth());
		// Same object, not an equal one, so the bitmap is served from the cache by path rather
		// than decoded again.
		assertSame(bitmap, BitmapCache.getBitmap(context, small));

		Drawable drawable = BitmapCache.getDrawable(context, wide);
		// The drawable wraps a bitmap of the wide file's width, 5.
		assertEquals(5, ((BitmapDrawable) drawable).getBitmap().getWidth());
		assertSame(drawable, BitmapCache.getDrawable(context, wide));
	}

	@Test
	public void givesNullForAMissingFileOrUnmountedStorage() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Null comes from the file being absent, since storage is still mounted here.
		assertNull(BitmapCache.getBitmap(context, new File(folder.getRoot(), "missing.png").getPath()));
		String picture = imageFile("picture.png", 3);
		// The file exists before storage is unmounted, so the null results below come only from
		// the storage state.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertNull(BitmapCache.getBitmap(context, picture));
		assertNull(BitmapCache.getDrawable(context, picture));
	}
}
