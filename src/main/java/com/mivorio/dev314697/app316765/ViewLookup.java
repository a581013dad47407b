package com.mivorio.dev314697.app316765;

import android.view.View;

final class ViewLookup {

    /**
     * Returns the view with the given id under the given view, or null.
     */
    static View findView(View view, int id) {
        // Searches the view and its descendants; a null view throws NullPointerException.
        return view.findViewById(id);
    }
}
