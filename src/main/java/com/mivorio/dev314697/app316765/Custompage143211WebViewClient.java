package com.mivorio.dev314697.app316765;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client for the Custompage143211 web view; it shows the progress while a page loads
 * and opens links to another page's assets in that page.
 */
final class Custompage143211WebViewClient extends WebViewClient {
  final Custompage143211 owner;

  Custompage143211WebViewClient(final Custompage143211 owner) {
    this.owner = owner;
  }

  @Override
  public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    // The flag is set before showProgress and cleared before hideProgress, so both see the current
    // load state.
    owner.showProgressOnMenu = true;
    owner.showProgress();
  }

  @Override
  public final void onPageFinished(final WebView view, final String url) {
    super.onPageFinished(view, url);
    owner.showProgressOnMenu = false;
    owner.hideProgress();
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    // True when the URL names another page's asset folder, which opens as its own activity. False
    // keeps the load here: own folder, unknown folder, non-asset links.
    return ActivityNavigationUtils.startLinkedPage(owner, url);
  }
}
