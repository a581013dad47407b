package com.mivorio.dev314697.app316765;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for a Custompage143221 page; it shows the progress while a page loads and opens
 * links to another page's assets in that page.
 */
final class Custompage143221WebViewClient extends WebViewClient {
    final Custompage143221 page;

    Custompage143221WebViewClient(Custompage143221 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The flag is set before showProgress and cleared before hideProgress, so both see the
        // current load state.
        page.showProgressOnMenu = true;
        page.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        page.showProgressOnMenu = false;
        page.hideProgress();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True when the URL names another page's asset folder. False keeps the load in this web
        // view.
        return ActivityNavigationUtils.startLinkedPage(page, url);
    }
}
