/*
 * Carries a drawable that LoadWorker has just decoded to its target on IconLoader's handler
 * thread. A request with no target is dropped.
 */
package com.mivorio.dev314697.app316765;

import android.graphics.drawable.Drawable;

/**
 * Deliverer of drawable loads
 */
final class DrawableDelivery implements Runnable {
  final LoadWorker worker;
  final LoadRequest request;
  final Drawable drawable;

  DrawableDelivery(final LoadWorker worker, final LoadRequest request,
      final Drawable drawable) {
    this.worker = worker;
    this.request = request;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    if (request.target != null) {
      request.target.onDrawableLoaded(drawable);
    }
  }
}
