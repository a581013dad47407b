/*
 * Stores drawables as bitmaps in a Picasso LruCache, keyed by the decimal string of the int key,
 * so 3 becomes "3". A put renders any non-bitmap drawable into a bitmap. A get wraps the cached
 * bitmap in a new BitmapDrawable built with the context's resources. The context is held weakly;
 * once it is collected, getDrawable returns null while containsDrawable still reports the entry.
 */
package com.mivorio.dev314697.app316765;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
  private final LruCache lruCache;
  private WeakReference<Context> contextRef = null;

  public LruDrawableCache(final Context context) {
    this.lruCache = new LruCache(context);
    this.contextRef = new WeakReference<>(context);
  }

  @Override
  public final Drawable getDrawable(final int key) {
    final Bitmap bitmap = this.lruCache.get(Integer.toString(key));
    Context c = null;
    Resources r = null;
    if (this.contextRef != null) {
      c = this.contextRef.get();
      if (c != null) {
        r = c.getResources();
      }
    }
    return bitmap != null && r != null ? new BitmapDrawable(r, bitmap) : null;
  }

  @Override
  public final void putDrawable(final int key, final Drawable drawable) {
    Bitmap bitmap = null;

    if (drawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable)drawable).getBitmap();
    } else {
      int width = drawable.getIntrinsicWidth();
      // A size of zero or less becomes 1, so a drawable reporting -1 x -1 renders into a 1x1
      // bitmap.
      width = width > 0? width : 1;

      int height = drawable.getIntrinsicHeight();
      height = height > 0? height : 1;

      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      // Setting the bounds to the whole canvas makes the drawable fill the bitmap it is drawn
      // into.
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    }

    if (bitmap != null) {
        this.lruCache.set(Integer.toString(key), bitmap);
    }
  }

  @Override
  public final boolean containsDrawable(final int key) {
    return this.lruCache.get(Integer.toString(key)) != null;
  }
}
