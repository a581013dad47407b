/*
 * Listener for one view's slide-away animation: only the end callback acts. It sets the view to
 * GONE rather than invisible, so the view also gives up its layout space.
 */
package com.mivorio.dev314697.app316765;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-away animation ends.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
  private final View view;

  ViewAnimationListener(final View view) {
    this.view = view;
  }

  @Override
  public final void onAnimationStart(final Animation animation) {
  }

  @Override
  public final void onAnimationRepeat(final Animation animation) {
  }

  @Override
  public final void onAnimationEnd(final Animation animation) {
    view.setVisibility(View.GONE);
  }
}
