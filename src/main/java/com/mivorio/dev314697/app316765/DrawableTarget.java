/*
 * Receives a drawable once it has loaded, on the thread of IconLoader's handler.
 */
package com.mivorio.dev314697.app316765;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    public void onDrawableLoaded(final Drawable drawable);
}
