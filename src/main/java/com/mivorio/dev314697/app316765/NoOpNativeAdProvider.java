/*
 * Native ad provider with only inert hooks. createView gives null, show, canShow and onViewCreated
 * all give false, and getLayoutId gives 0, which no Android resource uses.
 */
package com.mivorio.dev314697.app316765;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpNativeAdProvider extends AdView {

    @Override
    protected final boolean onViewCreated(View adView) {
        return false;
    }

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater) {

        return null;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup viewGroup, AdAnimation adAnimation) {


        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
