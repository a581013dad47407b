/*
 * WebChromeClient for a Custompage143211 page that answers storage quota requests and geolocation
 * prompts. owner is read only when a geolocation prompt arrives.
 */
package com.mivorio.dev314697.app316765;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Chrome client for the Custompage143211 web view.
 */
final class Custompage143211ChromeClient extends WebChromeClient {
  final Custompage143211 owner;

  Custompage143211ChromeClient(final Custompage143211 owner) {
    this.owner = owner;
  }

  /**
   * The new quota ignores both the current quota and the total already used. For example, an
   * estimate of 5 MB yields a 10 MB quota.
   */
  @Override
  public final void onExceededDatabaseQuota(final String url, final String databaseIdentifier,
      final long currentQuota,
      final long estimatedSize, final long totalUsedQuota,
      final WebStorage.QuotaUpdater quotaUpdater) {
    // We bounce back twice as much--makes it larger.
    quotaUpdater.updateQuota(estimatedSize * 2);
  }

  @Override
  public final void onGeolocationPermissionsShowPrompt(final String origin,
      final GeolocationPermissions.Callback callback) {
    // The grant is not retained, so the origin is asked again on each prompt. When geolocation is
    // disabled, the callback is never invoked.
    if (owner.geolocationEnabled) {
      callback.invoke(origin, true, false);
    }
  }
}
