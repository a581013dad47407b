package com.mivorio.dev314697.app316765;

import android.app.Activity;

final class ActivityChecker {

    /**
     * True while the activity is not finishing.
     */
    static boolean isActive(Activity activity) {
        // Counts an activity as inactive from its finish() call on, before onDestroy runs.
        return !activity.isFinishing();
    }
}
