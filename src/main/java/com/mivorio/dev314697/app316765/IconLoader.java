package com.mivorio.dev314697.app316765;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
  final Handler handler = new Handler();
  final LoadWorker worker = new LoadWorker(this, (byte) 0);
  final DrawableCache cache;
  WeakReference<Context> contextRef = null;
  WeakReference<TypedArray> arrayRef = null;
  final ArrayList<LoadRequest> pending;
  private int iconArrayId = 0;

  Thread worker_thread = new Thread(worker);

  IconLoader(final DrawableCache cache, Context context) {
    this.cache = cache;
    this.pending = new ArrayList<LoadRequest>();
    iconArrayId = R.array.activity_icons;
    contextRef = new WeakReference<>(context);
    Resources r = context.getResources();
    if (r != null) {
      arrayRef = new WeakReference<>(r.obtainTypedArray(R.array.activity_icons));
    }
  }

  public final void recycleIcons() {
    if (arrayRef != null) {
      TypedArray a = arrayRef.get();
      if (a != null) {
        a.recycle();
      }
    }
  }

  public final void reloadIcons(Resources r) {
    recycleIcons();
    if (r != null) {
      arrayRef = new WeakReference<>(r.obtainTypedArray(iconArrayId));
    }
  }

}
