/*
 * Web chrome client for Custompage143222. It grants web database quota and answers geolocation
 * prompts only when the page's geolocationEnabled flag is set.
 */
package com.mivorio.dev314697.app316765;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class Custompage143222ChromeClient extends WebChromeClient {
    final Custompage143222 page;

    Custompage143222ChromeClient(Custompage143222 page) {
        this.page = page;
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota,
            WebStorage.QuotaUpdater quotaUpdater) {
        // Quota is twice the estimated size; for example, 5 MB becomes 10 MB.
        quotaUpdater.updateQuota(2 * estimatedSize);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (page.geolocationEnabled) {
            // Allows the origin without retaining the grant; with the flag off, the callback is
            // never invoked.
            callback.invoke(origin, true, false);
        }
    }
}
