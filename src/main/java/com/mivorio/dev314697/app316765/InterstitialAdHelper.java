package com.mivorio.dev314697.app316765;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public abstract class InterstitialAdHelper {
    boolean enabled = true;

    protected abstract void prepare();

    protected abstract boolean load(Activity activity);

    protected abstract boolean isLoaded();

    /**
     * When an interstitial is loaded and the saved expiration time has passed, calls {@link #load(Activity)},
     * moves the expiration ten minutes ahead and stores a random event count from 2 to 4.
     *
     * @param activity
     * @return true if those steps were taken.
     */
    public final boolean shouldShowInterstitial(Activity activity) {
        // False without an activity or a loaded interstitial; then nothing is stored.
        boolean shouldShow = activity != null;
        if (shouldShow) {

            shouldShow = isLoaded();
            if (shouldShow) {
                // A missing expiration reads as -1, so the first check always passes.
                shouldShow = activity.getSharedPreferences("com.mivorio.dev314697.app316765.interstitial", Context.MODE_PRIVATE).getLong("interstitialAdExpiration", -1L) < System.currentTimeMillis();
                if (shouldShow) {
                    load(activity);
                    SharedPreferences.Editor prefs = activity.getSharedPreferences("com.mivorio.dev314697.app316765.interstitial", Context.MODE_PRIVATE).edit();
                    prefs.putLong("interstitialAdExpiration", System.currentTimeMillis() + 600000L);
                    prefs.commit();
                    // nextInt(3) gives 0 to 2, so the stored count is 2, 3 or 4.
                    int max = (new Random().nextInt(3) + 2);
                    prefs = activity.getSharedPreferences("com.mivorio.dev314697.app316765.interstitial", Context.MODE_PRIVATE).edit();
                    prefs.putInt("interstitialAdEventCount", max);
                    prefs.commit();
                }
            }
        }

        return shouldShow;
    }
}
