package com.mivorio.dev314697.app316765;

import android.app.Activity;

final class ActivityHooks {

    // Nothing runs after a page's onCreate in this build.
    static void afterCreate(Activity activity) {
    }
}
