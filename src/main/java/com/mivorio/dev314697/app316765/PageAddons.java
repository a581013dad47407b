package com.mivorio.dev314697.app316765;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The add-ons (ads) through a page's life; with ads off they only pass the activity on to the
 * AdManager.
 */
final class PageAddons {

    static void onStart(Activity activity) {
        AdManager.dispatchStart(activity);
    }

    static void onResume(Activity activity) {
        AdManager.dispatchResume(activity);
    }

    static void onPause(Activity activity) {
        AdManager.dispatchPause(activity);
    }

    static void onDestroy(Activity activity) {
        // The activity is ignored; the whole AdManager is cleaned up, not only this page's ads.
        AdManager.cleanup();
    }

    /**
     * Places nothing: NONE, the only placement the pages give, has no add-on view.
     */
    static void attach(Activity activity, LinearLayout layout, AddonPlacement placement) {
    }

    // No add-on in this build acts on back, pause or stop.
    static void onBackPressed(Activity activity) {
    }

    static void pauseAll() {
    }

    static void stopAll() {
    }
}
