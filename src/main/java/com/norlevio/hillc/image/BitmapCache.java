/*
 * Loads images from file paths as Bitmaps or density-scaled Drawables and keeps each kind in its
 * own static map of soft references, so the garbage collector may reclaim them. getBitmap and
 * getDrawable check their map, call decodeFile on a miss or a cleared reference, and cache only
 * non-null results. createDrawable reads the screen density once into a shared static field.
 */
package com.norlevio.hillc.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class BitmapCache {
	
	/**
	 * Keyed by file path; a SoftReference whose Bitmap was cleared stays in the map until the next
	 * lookup replaces it.
	 */
	private static Map bitmapCache = new HashMap();
	
	private static Map drawableCache = new HashMap();
	
	/**
	 * Screen dpi, 0 until createDrawable first reads it from the default display; later calls
	 * reuse it.
	 */
	private static int density = 0;
	
	public static Bitmap getBitmap(Context context, String fileName){
		SoftReference softRef;
		Bitmap bitmap;
		if(bitmapCache.containsKey(fileName)){
			softRef = (SoftReference) bitmapCache.get(fileName);
			bitmap = (Bitmap) softRef.get();
			if(bitmap != null){
				return bitmap;
			}
		}
		bitmap = decodeFile(context,fileName);
		if(bitmap != null){
			softRef = new SoftReference(bitmap);
			bitmapCache.put(fileName, softRef);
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
		// Scale grows with dpi relative to 240, so the target density is dpi squared over 240: at
		// 320 dpi the scale is about 1.333 and the target is 426.
		float scale = density * 1.0f / DisplayMetrics.DENSITY_HIGH;	
		((BitmapDrawable)drawable).setTargetDensity((int)(density * scale));
		return drawable;
	}
	
	public static Bitmap decodeFile(Context context, String fileName){
		Bitmap bitmap = null;
		// Nothing is read unless external storage is mounted, so the result is null then even for
		// an existing file.
		if(android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
			FileInputStream ins = null;
			try {
				File file = new File(fileName);			
				if(!file.exists()){
					return bitmap;
				}
				ins = new FileInputStream(fileName);
				if(ins != null){
					bitmap = BitmapFactory.decodeStream(ins);
				}
	            
	        } catch (OutOfMemoryError error) {
	            System.gc();
	        } catch (IOException e) {
	        }finally{
	        	if(ins != null){
	        		try {
						ins.close();
					} catch (IOException e) {
					}
	        	}
	        }
		}
		return bitmap;		
	}
	
	public static Drawable getDrawable(Context context, String fileName){
		Drawable drawable = null;
		SoftReference softRef;
		if(drawableCache.containsKey(fileName)){
			softRef = (SoftReference) drawableCache.get(fileName);
			drawable = (Drawable) softRef.get();
			if(drawable != null){
				return drawable;
			}
		}
		
		Bitmap bitmap = decodeFile(context,fileName);
		if(bitmap == null){
			drawable = null;
		}else{
			drawable = createDrawable(context, bitmap);
			drawableCache.put(fileName, new SoftReference(drawable));
		}
		
		return drawable;
	}
}
