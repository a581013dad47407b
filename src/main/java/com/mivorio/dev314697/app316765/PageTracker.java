package com.mivorio.dev314697.app316765;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for page analytics, a remote service this build lacks: each call is logged and
 * nothing else is done.
 */
final class PageTracker {
    private static final String TAG = "PageTracker";

    static void initialize(Context context) {
        // Each call only writes a debug line to the log; nothing else is done.
        Log.d(TAG, "initialize " + context.getClass().getName());
    }

    static void startTracking(Activity activity, String pageName) {
        // A null pageName is logged as "null" by string concatenation.
        Log.d(TAG, "startTracking " + pageName);
    }

    static void stopTracking(Activity activity) {
        Log.d(TAG, "stopTracking " + activity.getClass().getName());
    }
}
