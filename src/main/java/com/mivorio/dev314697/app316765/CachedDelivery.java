/*
 * Posted to IconLoader's handler by LoadWorker when an icon is already cached. It reads the
 * drawable from the cache again when it runs, so if the entry is gone by then, nothing is
 * delivered.
 */
package com.mivorio.dev314697.app316765;

import android.graphics.drawable.Drawable;

/**
 * Deliverer of cached-image loads
 */
final class CachedDelivery implements Runnable {
  final LoadWorker worker;
  final LoadRequest request;

  CachedDelivery(final LoadWorker worker, final LoadRequest request) {
    this.worker = worker;
    this.request = request;
  }

  @Override
  public final void run() {
    if (request.target != null) {
      final Drawable drawable = worker.owner.cache
          .getDrawable(request.resourceId);

      if (drawable != null) {
        request.target.onDrawableLoaded(drawable);
      }
    }
  }
}
