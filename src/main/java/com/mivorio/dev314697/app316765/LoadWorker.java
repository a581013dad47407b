/*
 * Drains IconLoader's pending list while holding its own monitor, the same lock loadIcon takes to
 * add to it, so additions wait until a pass ends. For each request it either posts a
 * CachedDelivery or decodes the icon from the typed array, caches it and posts a DrawableDelivery.
 * Posting through owner's handler means targets run on that handler's thread.
 */
package com.mivorio.dev314697.app316765;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Worker who loads drawables and caches them in a LRU-cache
 */
final class LoadWorker implements Runnable {
  final IconLoader owner;

  LoadWorker(final IconLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    synchronized (this) {
      while (owner.pending.size() > 0) {
        // remove(0) takes the oldest request first, so requests are served in the order they were
        // added.
        final LoadRequest request = owner.pending.remove(0);

        if (request != null) {
          // Both calls are checked because LruDrawableCache can report an entry whose getDrawable
          // returns null once its context is collected.
          if (owner.cache.containsDrawable(request.resourceId)
              && owner.cache.getDrawable(request.resourceId)
              != null) {
            owner.handler.post(new CachedDelivery(this, request));
          } else {
            Context c = null;
            TypedArray a = owner.iconArray;
            if (owner.contextRef != null) {
              c = owner.contextRef.get();
            }
            // If no typed array was obtained, it is rebuilt from the context's resources before
            // the bounds check.
            if (a == null && c != null) {
              owner.reloadIcons(c.getResources());
              a = owner.iconArray;
            }
            // The position must be non-negative, below the fixed bound and below a.length(). With
            // 12 icons, position 12 fails and its target is never called.
            if (c != null && a != null && request != null && (request.resourceId >= 0 && request.resourceId < 0x00FFFFFF && request.resourceId < a.length())) {
              try {
                // A NotFoundException here drops the request with no delivery and no cache entry.
                final Drawable drawable = a.getDrawable(request.resourceId);
                if (drawable != null) {
                  owner.cache.putDrawable(request.resourceId, drawable);
                  owner.handler.post(new DrawableDelivery(this,
                      request, drawable));
                }
              } catch (Resources.NotFoundException f) {

              }
            }
          }
        }
      }
    }
  }
}
