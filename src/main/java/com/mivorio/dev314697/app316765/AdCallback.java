package com.mivorio.dev314697.app316765;

import android.view.View;

/**
 * Told by an ad view when its network fails, so the next fallback network can be tried.
 */
public interface AdCallback {
    public void resetFallbackIndex();

    public void showNextFallback(View view);
}
