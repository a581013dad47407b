package com.mivorio.dev314697.app316765;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
  /**
   * Created on the constructing thread, and all deliveries run there. Construct the loader on the
   * main thread.
   */
  final Handler handler = new Handler();
  final LoadWorker worker = new LoadWorker(this);
  final DrawableCache cache;
  WeakReference<Context> contextRef = null;
  TypedArray iconArray = null;
  final ArrayList<LoadRequest> pending;
  private int iconArrayId = 0;

  Thread worker_thread = new Thread(worker);

  IconLoader(final DrawableCache cache, Context context) {
    this.cache = cache;
    this.pending = new ArrayList<LoadRequest>();
    // Positions index into this array.
    iconArrayId = R.array.activity_icons;
    contextRef = new WeakReference<>(context);
    Resources r = context.getResources();
    if (r != null) {
      iconArray = r.obtainTypedArray(R.array.activity_icons);
    }
  }

  /**
   * Returns the cached icon for this position, or null after queueing its load; the worker then
   * hands the icon to the target on the main thread.
   */
  final Drawable loadIcon(final int position, final DrawableTarget target) {
    if (cache.containsDrawable(position)) {
      return cache.getDrawable(position);
    }
    final LoadRequest request = new LoadRequest(this);
    request.target = target;
    request.resourceId = position;
    // Uses the same monitor LoadWorker.run holds while draining, so adding waits for any running
    // drain to finish.
    synchronized (worker) {
      pending.add(request);
    }
    // A worker that is still alive may already have left its loop, which holds the lock while it
    // runs, so only an unstarted thread is reused; the threads drain the queue one at a time.
    if (worker_thread.getState() != Thread.State.NEW) {
      worker_thread = new Thread(worker);
    }
    worker_thread.start();
    return null;
  }

  public final void recycleIcons() {
    if (iconArray != null) {
      // The recycled array must not be read again until reloadIcons replaces it.
      iconArray.recycle();
    }
  }

  public final void reloadIcons(Resources r) {
    recycleIcons();
    if (r != null) {
      iconArray = r.obtainTypedArray(iconArrayId);
    }
  }

}
