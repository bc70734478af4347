package com.norlevio.hillc.resource;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchChunk {
	
	public final Rect padding = new Rect();
	
	// The serialized chunk, in native byte order: the was-deserialized flag, the counts of x-divs,
	// y-divs and colours (a byte each), two 4-byte offsets, then the padding as four ints.
	public static NinePatchChunk deserialize(byte[] data){
		ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		// Skips the flag and three counts (4 bytes) and the two offsets (8 bytes); shorter data
		// throws BufferUnderflowException.
		buffer.position(12);
		NinePatchChunk chunk = new NinePatchChunk();
		// Stored left, right, top, bottom.
		chunk.padding.left = buffer.getInt();
		chunk.padding.right = buffer.getInt();
		chunk.padding.top = buffer.getInt();
		chunk.padding.bottom = buffer.getInt();
		return chunk;
	}
}
