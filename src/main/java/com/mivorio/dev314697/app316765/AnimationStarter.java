/*
 * Runs a prepared animation on a view after a delay. The view is held weakly, so a pending post
 * does not keep it alive.
 */
package com.mivorio.dev314697.app316765;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Animation starter class
 */
final class AnimationStarter implements Runnable {
  private final WeakReference<View> viewRef;
  private final Animation animation;

  public AnimationStarter(final View view, final Animation animation) {
    viewRef = new WeakReference<>(view);
    this.animation = animation;
  }

  @Override
  public final void run() {
    final View view = viewRef.get();

    // The run does nothing if the view has been collected, no animation was given, or the view is
    // GONE by then.
    if (view != null && animation != null) {
      if (view.getVisibility() == View.GONE) {
        return;
      }
      view.startAnimation(animation);
    }
  }
}
