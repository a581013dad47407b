/*
 * An int-keyed drawable store. LoadWorker treats containsDrawable being true alongside a null
 * getDrawable as a miss.
 */
package com.mivorio.dev314697.app316765;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    public Drawable getDrawable(final int drawableId);

    public void putDrawable(final int drawableId, final Drawable drawable);

    public boolean containsDrawable(final int drawableId);
}
