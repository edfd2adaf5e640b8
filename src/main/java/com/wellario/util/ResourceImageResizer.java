/*
 * Loads asset images scaled to a set width and height, and keeps each scaled bitmap in memory
 * keyed by name and size. After a size change a bitmap is decoded again rather than reused at the
 * old size.
 */
package com.wellario.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.wellario.seattleclouds.App;

import java.util.HashMap;

public class ResourceImageResizer {

	private int mWidth;
	private int mHeight;
	private HashMap<String, Bitmap> mCache = new HashMap<String, Bitmap>();

	public ResourceImageResizer(Context context, int imageSize) {
		setImageSize(imageSize, imageSize);
	}

	public void setImageSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	public void loadImage(String imageName, ImageView imageView) {
		// For example, logo.png at 64 by 64 is keyed "logo.png@64x64".
		String key = imageName + "@" + mWidth + "x" + mHeight;
		Bitmap bitmap = mCache.get(key);
		if (bitmap == null) {
			Bitmap original = BitmapFactory.decodeStream(App.getResourceStream(imageName));
			if (original == null) {
				// A missing or undecodable image leaves the view unchanged and caches nothing, so
				// it is tried again on the next call.
				return;
			}
			bitmap = Bitmap.createScaledBitmap(original, mWidth, mHeight, true);
			mCache.put(key, bitmap);
		}
		imageView.setImageBitmap(bitmap);
	}

	public void clearCache() {
		mCache.clear();
	}
}
