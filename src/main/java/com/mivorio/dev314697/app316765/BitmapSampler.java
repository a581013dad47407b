/*
 * Picks a power-of-two BitmapFactory sample size so that a decoded image fits the requested size.
 */
package com.mivorio.dev314697.app316765;

import android.graphics.BitmapFactory;

public final class BitmapSampler {
	static int maxTextureWidth = 0;
	static int maxTextureHeight = 0;

	static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// A limit of zero or less becomes 1024, which leaves the requested size uncapped.
		int textureMaxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
		int textureMaxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;
		// the requested size is only capped when the texture limit is below 1024
		reqWidth = 1024 > textureMaxWidth ? textureMaxWidth : reqWidth;
		reqHeight = 1024 > textureMaxHeight ? textureMaxHeight : reqHeight;
		
		if (height / inSampleSize <= reqHeight && width / inSampleSize <= reqWidth) {
			return inSampleSize;
		}

		// Example: 3000x2000 into 1024x1024 doubles to 2 (1500 is still above 1024), then to 4
		// (750x500), and returns 4.
		while (height / inSampleSize > reqHeight || width / inSampleSize > reqWidth) {
			inSampleSize *= 2;
		}

		return inSampleSize;
	}
}
