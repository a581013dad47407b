package com.mivorio.dev314697.app316765;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the About dialog that the pages show as dialog 0.
 */
final class DialogHelper {

    static Dialog createDialog(Activity activity) {
        // A new dialog is built on each call. A positive button with a null listener only
        // dismisses it.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * The about text does not change between showings, so there is nothing to update.
     */
    static void prepareDialog(Dialog dialog) {
    }
}
