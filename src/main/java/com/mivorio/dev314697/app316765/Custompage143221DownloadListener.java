/*
 * Turns each download that the Custompage143221 web view starts into an ACTION_VIEW intent on the
 * download URL, started from the owning page, so a matching app on the device takes the file.
 */
package com.mivorio.dev314697.app316765;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * DownloadListener for a Custompage143221 page; downloads are handed to the system.
 */
final class Custompage143221DownloadListener implements DownloadListener {
    /**
     * The page that starts the intent; set once in the constructor.
     */
    final Custompage143221 page;

    Custompage143221DownloadListener(Custompage143221 page) {
        this.page = page;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
