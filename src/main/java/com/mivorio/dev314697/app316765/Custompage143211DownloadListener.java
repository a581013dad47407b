package com.mivorio.dev314697.app316765;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener for the Custompage143211 web view; downloads are handed to the system.
 */
final class Custompage143211DownloadListener implements DownloadListener {
  final Custompage143211 owner;

  Custompage143211DownloadListener(final Custompage143211 owner) {
    this.owner = owner;
  }

  @Override
  public final void onDownloadStart(final String url, final String userAgent,
      final String contentDisposition, final String mimetype, final long contentLength) {
    // Only the URL is used. If no app handles it, startActivity throws ActivityNotFoundException,
    // which nothing here catches.
    owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
