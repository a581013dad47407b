/*
 * Base class for an ad slot. A subclass supplies the layout id, a canShow gate and an
 * onViewCreated binding step. show inflates the view through createView, adds it to the given
 * group, and can schedule a slide-out animation. The lifecycle hooks do nothing by default;
 * AdManager's dispatch methods call them. AdManager.showNextFallback sets the visible and listener
 * fields.
 */
package com.mivorio.dev314697.app316765;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdView {
    boolean visible = false;
    AdCallback listener;

    /**
     * Creates adview, returns the view to be added by the show caller.
     */
    public View createView(LayoutInflater layoutInflater) {
        // The result is null when canShow is false, when no inflater is given, or when inflation
        // yields nothing. Inflating with a null parent means the root view's layout_* attributes
        // are not applied.
        int layoutId = getLayoutId();
        View adView = null;
        if (canShow() && layoutInflater != null) {
            adView = layoutInflater.inflate(layoutId, null);
            if (adView != null) {
                onViewCreated(adView);
            }
        }
        return adView;
    }

    public boolean show(Activity activity, ViewGroup viewGroup, AdAnimation adAnimation) {
        if (activity == null || viewGroup == null) {
            return false;
        }
        // The result is true only once the view has been added to the group. Whether an animation
        // gets scheduled does not change it.
        boolean showingAds = false;
        View viewToAdd = createView(activity.getLayoutInflater());
        if (viewToAdd != null) {
            viewGroup.addView(viewToAdd);
            showingAds = true;
            /**
             * setup animations, if necessary
             */
            switch (adAnimation) {
                // Switching on a null adAnimation throws NullPointerException. Any value other
                // than DOWN or UP leaves the added view where it is.
                case DOWN:
                    if (ActivityChecker.isActive(activity)) {
                        Handler handler = new Handler();

                        // Y moves from 0 to 1.0 of the view's own height. For example, a 50 px
                        // banner slides 50 px down over 500 ms, speeding up as it goes.
                        Animation a = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF,
                                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                        a.setDuration(500);
                        a.setInterpolator(new AccelerateInterpolator(1.0f));
                        a.setAnimationListener(new ViewAnimationListener(viewToAdd));

                        // 20 * 1000 = 20000 ms, so the ad stays in place for 20 s before it starts
                        // moving. The activity is checked only here, not when the runnable fires,
                        // and a no-argument Handler needs a Looper on the calling thread.
                        handler.postDelayed(new AnimationStarter(viewToAdd, a), 20 * 1000);
                    }
                    break;
                case UP:
                    if (ActivityChecker.isActive(activity)) {
                        Handler handler = new Handler();
                        // This mirrors DOWN but ends at -1.0, so the view slides up by its own
                        // height.
                        Animation anim = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF,
                                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                                -1.0f);
                        anim.setDuration(500);
                        anim.setInterpolator(new AccelerateInterpolator(1.0f));
                        anim.setAnimationListener(new ViewAnimationListener(viewToAdd));

                        handler.postDelayed(new AnimationStarter(viewToAdd, anim), 20 * 1000);
                        break;
                    }
            }
        }
        return showingAds;
    }

    protected abstract int getLayoutId();

    protected abstract boolean canShow();

    protected abstract boolean onViewCreated(View view);

    protected void onActivityStart(Activity activity) {
    }

    protected void onActivityResume(Activity activity) {
    }

    protected void onActivityPause(Activity activity) {
    }
}
