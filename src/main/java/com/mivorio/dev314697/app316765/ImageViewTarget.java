/*
 * Puts a loaded drawable into an ImageView, but only if the view is still tagged with the same
 * resource id. This keeps a recycled view from showing an icon meant for another position.
 */
package com.mivorio.dev314697.app316765;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Simple ImageView drawable target
 */
public final class ImageViewTarget implements DrawableTarget {
  private final SoftReference<ImageView> viewRef;
  private final int expectedTag;

  public ImageViewTarget(final ImageView imageView, final int resourceId) {
    viewRef = new SoftReference<>(imageView);
    expectedTag = resourceId;
  }

  @Override
  public final void onDrawableLoaded(final Drawable drawable) {
    ImageView imageView = viewRef.get();

    if (imageView != null) {
      Object tag = imageView.getTag();
      // The Integer unboxes for the comparison, so values are compared, not references. With tag 7
      // and expectedTag 7 the image is set; if the view has since been re-tagged 9, it is left
      // alone.
      if (tag != null && tag instanceof Integer) {
        Integer resourceId = (Integer) tag;
        // Make sure that the expected tag and the current resource id are the same.
        if (resourceId == expectedTag) {
          // Clearing the tag makes a second delivery for the same id fail the check.
          imageView.setTag(null);
          imageView.setImageDrawable(drawable);
        }
      }
    }
  }
}
