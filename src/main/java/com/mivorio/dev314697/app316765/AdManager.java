/*
 * Holds one static handler per ad slot, forwards activity lifecycle events to them, and steps
 * through fallback ad providers. Each dispatch method passes the activity to every non-null
 * handler in the same fixed order, from sessionTracker through to popupAdHandler, and skips any
 * slot that is still null. All handler fields are static and start out null. In the shown code,
 * showNextFallback is the only place that assigns one, and it creates leadBoltAdHandler on first
 * use. fallbackIndex is shared static state: resetFallbackIndex sets it back to 0, and each
 * showNextFallback call advances it before scanning.
 */
package com.mivorio.dev314697.app316765;

import android.app.Activity;
import android.view.View;

public final class AdManager implements AdCallback {
    /**
     * A compile-time constant that feeds both maxFallbackIndex and the skip test in
     * showNextFallback's loop.
     */
    private final static boolean debugEnabled = false;

    private final static boolean testMode = false;

    /**
     * This comes to 7 either way: Math.max(0, 7) when debugEnabled is false and Math.max(1, 7)
     * when it is true.
     */
    private static final int maxFallbackIndex = Math.max((debugEnabled) ? 1 : 0, 7);

    private static NoOpBannerAdProvider bannerAdHandler;
    private static EmptyAdView interstitialAdHandler;
    private static EmptyAdView videoAdHandler;
    private static EmptyAdView leadBoltAdHandler;
    private static EmptyAdView adapterHandler;
    private static NoOpNativeAdProvider nativeAdHandler;
    private static EmptyAdView offerwallHandler;
    private static EmptyAdView emptyAdView;
    private static EmptyAdView sessionTracker;
    private static EmptyAdView splashAdHandler;
    private static EmptyAdView popupAdHandler;
    /**
     * Position of the last fallback tried. It is static, so every AdManager instance shares it,
     * and 0 means the next scan starts at index 1.
     */
    private static int fallbackIndex = 0;

    static void checkModules() {
        if (sessionTracker != null) {
        }
        if (bannerAdHandler != null) {
        }
        if (interstitialAdHandler != null) {
        }
        if (videoAdHandler != null) {
        }
        if (leadBoltAdHandler != null) {
        }
        if (adapterHandler != null) {
        }
        if (nativeAdHandler != null) {
        }
        if (offerwallHandler != null) {
        }
        if (emptyAdView != null) {
        }
        if (splashAdHandler != null) {
        }
        if (popupAdHandler != null) {
        }
    }

    /**
     * sessionTracker is told of the start before any ad handler is. A handler that was never
     * assigned is skipped rather than dereferenced.
     */
    static void dispatchStart(Activity activity) {
        if (sessionTracker != null) {
            sessionTracker.onActivityStart(activity);
        }
        if (bannerAdHandler != null) {
            bannerAdHandler.onActivityStart(activity);
        }
        if (interstitialAdHandler != null) {
            interstitialAdHandler.onActivityStart(activity);
        }
        if (videoAdHandler != null) {
            videoAdHandler.onActivityStart(activity);
        }
        if (leadBoltAdHandler != null) {
            leadBoltAdHandler.onActivityStart(activity);
        }
        if (adapterHandler != null) {
            adapterHandler.onActivityStart(activity);
        }
        if (nativeAdHandler != null) {
            nativeAdHandler.onActivityStart(activity);
        }
        if (offerwallHandler != null) {
            offerwallHandler.onActivityStart(activity);
        }
        if (emptyAdView != null) {
            emptyAdView.onActivityStart(activity);
        }
        if (splashAdHandler != null) {
            splashAdHandler.onActivityStart(activity);
        }
        if (popupAdHandler != null) {
            popupAdHandler.onActivityStart(activity);
        }
    }

    /**
     * Resume uses the same order as start, so sessionTracker again comes first.
     */
    static void dispatchResume(Activity activity) {
        if (sessionTracker != null) {
            sessionTracker.onActivityResume(activity);
        }
        if (bannerAdHandler != null) {
            bannerAdHandler.onActivityResume(activity);
        }
        if (interstitialAdHandler != null) {
            interstitialAdHandler.onActivityResume(activity);
        }
        if (videoAdHandler != null) {
            videoAdHandler.onActivityResume(activity);
        }
        if (leadBoltAdHandler != null) {
            leadBoltAdHandler.onActivityResume(activity);
        }
        if (adapterHandler != null) {
            adapterHandler.onActivityResume(activity);
        }
        if (nativeAdHandler != null) {
            nativeAdHandler.onActivityResume(activity);
        }
        if (offerwallHandler != null) {
            offerwallHandler.onActivityResume(activity);
        }
        if (emptyAdView != null) {
            emptyAdView.onActivityResume(activity);
        }
        if (splashAdHandler != null) {
            splashAdHandler.onActivityResume(activity);
        }
        if (popupAdHandler != null) {
            popupAdHandler.onActivityResume(activity);
        }
    }

    static void cleanup() {
    }

    /**
     * Pause runs in the same order as start, not in reverse, so sessionTracker is paused before
     * the ad handlers.
     */
    static void dispatchPause(Activity activity) {
        if (sessionTracker != null) {
            sessionTracker.onActivityPause(activity);
        }
        if (bannerAdHandler != null) {
            bannerAdHandler.onActivityPause(activity);
        }
        if (interstitialAdHandler != null) {
            interstitialAdHandler.onActivityPause(activity);
        }
        if (videoAdHandler != null) {
            videoAdHandler.onActivityPause(activity);
        }
        if (leadBoltAdHandler != null) {
            leadBoltAdHandler.onActivityPause(activity);
        }
        if (adapterHandler != null) {
            adapterHandler.onActivityPause(activity);
        }
        if (nativeAdHandler != null) {
            nativeAdHandler.onActivityPause(activity);
        }
        if (offerwallHandler != null) {
            offerwallHandler.onActivityPause(activity);
        }
        if (emptyAdView != null) {
            emptyAdView.onActivityPause(activity);
        }
        if (splashAdHandler != null) {
            splashAdHandler.onActivityPause(activity);
        }
        if (popupAdHandler != null) {
            popupAdHandler.onActivityPause(activity);
        }
    }

    private static int networkSlotC = -1, networkSlotD = -1, networkSlotE = -1, networkSlotF = -1, networkSlotG = 0, networkSlotH = -1, networkSlotI = -1, networkSlotJ = -1, networkSlotK = -1, networkSlotL = -1, networkSlotM = -1, networkSlotN = -1, networkSlotO = -1, networkSlotP = -1, networkSlotQ = -1, networkSlotR = -1, networkSlotS = -1, networkSlotT = -1, networkSlotU2 = -1, networkSlotV = -1, networkSlotW = -1, networkSlotX = -1;
    private static boolean fallbackPending;

    @Override
    public final void resetFallbackIndex() {
        // After a reset, the next showNextFallback call begins its scan at index 1.
        fallbackIndex = 0;
    }

    @Override
    public final void showNextFallback(View view) {
        // A null view returns before fallbackIndex changes, so the call uses up no fallback
        // position.
        if (view == null) return;
        AdView currentAdProvider = null;
        // The pre-increment moves fallbackIndex on by exactly one per call, whatever index the
        // loop stops at. After a reset, the first call scans 1 to 7. Once calls push fallbackIndex
        // to 8, the loop body no longer runs.
        for (int providerIndex = ++fallbackIndex; providerIndex <= maxFallbackIndex; ++providerIndex) {
            // An index reaches the body only when debugEnabled is true and the index equals -1.
            // Every other index moves straight on to the next one.
            if (!debugEnabled || providerIndex != -1) continue;

            // The handler is created once and then reused, so the same instance also receives the
            // lifecycle dispatches.
            if (leadBoltAdHandler == null)
                leadBoltAdHandler = new EmptyAdView();
            currentAdProvider = leadBoltAdHandler;
            // Stop rotation as soon as LeadBolt is reached.
            break;
        }

        // The listener and visible flag are set before the layout is bound, so the provider's
        // onViewCreated runs with both already in place.
        if (currentAdProvider != null) {
            currentAdProvider.listener = this;
            currentAdProvider.visible = true;
        }
        if (currentAdProvider != null) {
            // This looks up the provider's layout id inside the given view. If nothing matches,
            // the binding step is skipped.
            View adBottomLayout = ViewLookup.findView(view, currentAdProvider.getLayoutId());
            if (adBottomLayout != null) currentAdProvider.onViewCreated(adBottomLayout);
        }
    }
}
