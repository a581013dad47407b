package com.mivorio.dev314697.app316765;

import android.content.Context;

import com.actionbarsherlock.app.ActionBar;

/**
 * Drop-down navigation of the pages: choosing another page starts it; the page already shown,
 * which the action bar reports at setup and on each onStart, does nothing.
 */
final class ActivityNavigationListener implements ActionBar.OnNavigationListener {
    private final Context context;
    /**
     * Position of the page hosting this listener; fixed for the listener's life.
     */
    private final int selectedItem;

    ActivityNavigationListener(Context context, int selectedItem, ActionBar actionBar) {
        this.context = context;
        this.selectedItem = selectedItem;
    }

    @Override
    public final boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // Returning false leaves the event unhandled, so reselecting the current page, as at
        // setup, starts nothing.
        if (itemPosition == selectedItem) {
            return false;
        }
        // Positions match the page list: in the tests, position 2 starts Custompage143222.
        ActivityNavigationUtils.startActivityAt(context, itemPosition);
        return true;
    }
}
