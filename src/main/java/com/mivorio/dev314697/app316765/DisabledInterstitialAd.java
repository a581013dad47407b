/*
 * Interstitial helper that never loads or reports an ad as loaded, so shouldShowInterstitial on it
 * always returns false.
 */
package com.mivorio.dev314697.app316765;

import android.app.Activity;

public final class DisabledInterstitialAd extends InterstitialAdHelper{

    @Override
    protected final void prepare() {

    }

    @Override
    protected final boolean load(Activity activity) {
        return false;
    }

    @Override
    protected final boolean isLoaded() {
        return false;
    }
}
