/*
 * An ad slot that never displays anything: createView returns null, and show returns false without
 * touching the view group. Its layout id is 0, and it keeps AdView's empty lifecycle hooks, so
 * AdManager's dispatches to it have no effect.
 */
package com.mivorio.dev314697.app316765;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdView extends AdView {

    @Override
    public final View createView(final LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    public final boolean show(
            final Activity activity,
            final ViewGroup viewGroup,
            final AdAnimation adAnimation) {
        return false;
    }

    @Override
    protected final boolean onViewCreated(final View view) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
