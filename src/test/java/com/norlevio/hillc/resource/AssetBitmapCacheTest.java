/*
 * Checks that AssetBitmapCache finds nothing under the name 1, and that NinePatchChunk reads
 * padding from a buffer built by hand.
 */
package com.norlevio.hillc.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetBitmapCacheTest {

	@Test
	public void findsNoAssetUnderAHiddenName() {
		final Context context = RuntimeEnvironment.getApplication();
		assertNull(AssetBitmapCache.getBitmap(context, 1));
		assertNull(AssetBitmapCache.getDrawable(context, 1));
		assertNull(AssetBitmapCache.getNinePatchDrawable(context, 1));
	}

	@Test
	public void readsThePaddingOfASerializedChunk() {
		final ByteBuffer chunk = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
		// The flag and three counts take 4 bytes and the two zero offsets take 8 more, so padding
		// starts at byte 12: left 1, right 2, top 3, bottom 4.
		chunk.put(new byte[] {1, 2, 2, 9}).putInt(0).putInt(0).putInt(1).putInt(2).putInt(3).putInt(4);
		// Rect takes left, top, right, bottom, so (1, 3, 2, 4) matches the values written.
		assertEquals(new Rect(1, 3, 2, 4), NinePatchChunk.deserialize(chunk.array()).padding);
	}
}
