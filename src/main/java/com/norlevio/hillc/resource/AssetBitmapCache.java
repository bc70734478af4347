/*
 * Serves images sliced out of one packed asset file by integer id, as Bitmaps, density-scaled
 * Drawables or NinePatchDrawables. getBitmap and getDrawable keep separate static maps of soft
 * references keyed by id, call decodeAsset on a miss or a cleared reference, and cache only
 * non-null results. decodeAsset decodes just the bytes between offsets[id-1] and offsets[id].
 * getNinePatchDrawable builds on getBitmap, so it shares the bitmap cache.
 */
package com.norlevio.hillc.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class AssetBitmapCache {
	
	private static Map bitmapCache = new HashMap();
	
	private static Map drawableCache = new HashMap();
	
	private static int density = 0;
	
	/**
	 * Byte positions within the packed asset; image id occupies offsets[id-1] up to offsets[id],
	 * so valid ids run from 1 to length-1.
	 */
	private static final int[] offsets = new int[]{
	};
	
	public static Bitmap getBitmap(Context context, int id){
		SoftReference softRef;
		Bitmap bitmap;
		if(bitmapCache.containsKey(id)){
			softRef = (SoftReference) bitmapCache.get(id);
			bitmap = (Bitmap) softRef.get();
			if(bitmap != null){
				return bitmap;
			}
		}
		bitmap = decodeAsset(context,id);
		if(bitmap != null){
			softRef = new SoftReference(bitmap);
			bitmapCache.put(id, softRef);
		}
		return bitmap;
	}
	
	public static Drawable createDrawable(Context context, Bitmap bitmap){
		if(density == 0){
			DisplayMetrics dm = new DisplayMetrics();
			((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);			
			density = dm.densityDpi;	
		}
		Drawable drawable = new BitmapDrawable(bitmap);
		float scale = density * 1.0f / DisplayMetrics.DENSITY_HIGH;	
		((BitmapDrawable)drawable).setTargetDensity((int)(density * scale));
		return drawable;
	}
	
	// Each image is a slice of one packed asset, bounded by consecutive offsets.
	public static Bitmap decodeAsset(Context context, int id){
		Bitmap bitmap = null;
		InputStream ins = null;
		if(id < 1 || id >= offsets.length){
			return null;
		}
		try {
			ins = context.getAssets().open(AssetNames.assetName40);
			DataInputStream dis = new DataInputStream(ins);
			// skipBytes may skip fewer bytes than asked near the end of the stream; a short skip
			// is treated as a truncated asset and ends in the IOException handler with a null
			// result.
			if(dis.skipBytes(offsets[id-1]) < offsets[id-1]){
				throw new EOFException();
			}
			// Example: offsets 0, 100, 250 give id 2 a 150-byte slice starting at byte 100;
			// readFully throws EOFException if the asset ends first.
			byte[] bs = new byte[offsets[id] - offsets[id-1]];
			dis.readFully(bs);
			bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
        } catch (OutOfMemoryError error) {
            // Running out of memory while decoding is caught here and reported as a null bitmap
            // rather than thrown.
            System.gc();
        }catch (IOException e) {
        	
        }finally{
        	if(ins != null){
        		try {
        			ins.close();
        		} catch (IOException e) {
        		}
        	}			
        }
		return bitmap;		
	}
	
	public static Drawable getDrawable(Context context, int id){
		Drawable drawable = null;
		SoftReference softRef;
		if(drawableCache.containsKey(id)){
			softRef = (SoftReference) drawableCache.get(id);
			drawable = (Drawable) softRef.get();
			if(drawable != null){
				return drawable;
			}
		}
		
		Bitmap bitmap = decodeAsset(context,id);
		if(bitmap == null){
			drawable = null;
		}else{
			drawable = createDrawable(context, bitmap);
			drawableCache.put(id, new SoftReference(drawable));
		}
		
		return drawable;
	}
	
	public static NinePatchDrawable getNinePatchDrawable(Context context, int id){
		NinePatchDrawable npDrawable = null;
		try {
			Bitmap bitmap = getBitmap(context, id);
			// A null bitmap for an unknown id throws here, and the catch below turns that into a
			// null result; a bitmap without a nine-patch chunk also yields null.
			byte[] chunk = bitmap.getNinePatchChunk();
			if(NinePatch.isNinePatchChunk(chunk)){
				Rect rect = new Rect();
				NinePatchChunk npc = NinePatchChunk.deserialize(chunk);
				npDrawable = new NinePatchDrawable(bitmap, chunk, npc.padding, null);
				npDrawable.getPadding(rect);
				if(density == 0){
					DisplayMetrics dm = new DisplayMetrics();
					((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);			
					density = dm.densityDpi;	
				}
				// Same density scaling as createDrawable, so nine-patches match plain drawables at
				// the same dpi.
				float scale = density * 1.0f / DisplayMetrics.DENSITY_HIGH;	
				npDrawable.setTargetDensity((int)(density * scale));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			npDrawable = null;
		}
		
		return npDrawable;
	}
}
