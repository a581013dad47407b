/*
 * Shows one web page inside an ActionBarSherlock activity, and ties the action bar navigation
 * list, page add-ons and page tracking into the activity lifecycle. onCreate sets up the WebView,
 * then chooses its content in a fixed order: an asset page named by the NAVIGATION_PAGE intent
 * extra, then state saved by onSaveInstanceState, then the URL held in a string resource.
 * onCreateOptionsMenu stores the refresh menu item, which showProgress and hideProgress share;
 * before that item exists, both methods do nothing. Pause and resume reach the WebView through
 * reflection and also stop or start cookie syncing.
 */
package com.mivorio.dev314697.app316765;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage143222 extends SherlockActivity
{
	/**
	 * Set only in onCreateOptionsMenu and null until the menu is built, so both progress methods
	 * check it before use.
	 */
	private MenuItem refreshItem;
	/**
	 * Position of this screen in the action bar navigation list, passed to setupNavigationList in
	 * onCreate and to setSelectedNavigation in onStart.
	 */
	int selectedNavigation = -1;
	private int fallbackMode = -1;
	boolean keepAlive = true;
	/**
	 * When true, onCreateOptionsMenu shows the spinner as soon as the refresh item exists, so a
	 * progress state set before the menu is built still appears.
	 */
	boolean showProgressOnMenu = false;
	/**
	 * Read only once, in onCreate; changing it afterwards has no effect on the WebView that is
	 * already set up.
	 */
	boolean geolocationEnabled = false;
	WebView webView;
	/**
	 * Drives four settings at once in onCreate: built-in zoom controls, zoom support, overview
	 * mode and wide viewport.
	 */
	private boolean zoomEnabled = true;

	// Invokes a no-argument WebView method by name; failures are ignored.
	private void callWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod finds only public methods; a missing method, denied access and an
				// exception thrown inside the call are all swallowed, so a lifecycle callback
				// never fails here.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			}
			catch (NoSuchMethodException e) {
			}
			catch (IllegalAccessException e) {
			}
			catch (InvocationTargetException e) {
			}
		}
	}

	/**
	 * Swaps the refresh icon for the indeterminate progress layout; hideProgress undoes this by
	 * clearing the action view.
	 */
	protected final void showProgress()
	{
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideProgress()
	{
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed()
	{
		// Add-ons are notified before super runs, and super's default handling finishes the
		// activity.
		PageAddons.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage143222);
		// Must run before onStart, which calls startTracking; onStop later calls stopTracking.
		PageTracker.initialize(this);
        // -1 means none was set, so the index is looked up once from the navigation helper.
        if (selectedNavigation == -1)
        	selectedNavigation = ActivityNavigationUtils.getActivityIndex(this);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			ActivityNavigationUtils.configureHomeButton(actionBar, false);
			ActivityNavigationUtils.setupNavigationList(actionBar, selectedNavigation);			
		}
		// Creates the sync manager that onResume and onPause later fetch with getInstance to start
		// and stop syncing.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		// The chrome client, the web view client and the download listener are each given this
		// activity.
		webView.setWebChromeClient(new Custompage143222ChromeClient(this));
		// Geolocation is turned on only if the flag was set before onCreate; its default is false.
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Custompage143222WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Web databases go under the app's private data directory, built from the package name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only above ECLAIR_MR1 (API 7), so older devices skip it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage143222DownloadListener(this));
		// Starts empty so that a null intent falls through to the later branches; getStringExtra
		// can return null when the extra is absent, so the check below tests for null and for
		// empty.
		String page = "";
		Intent i = getIntent();
		if (i != null)
		  page = i.getStringExtra("com.mivorio.dev314697.app316765.NAVIGATION_PAGE");
		if ((page != null) && (!page.equals("")))
		{
		  String url = "file:///android_asset/Custompage143222" + page;
		  webView.loadUrl(url);
		}
		else if (savedInstanceState != null)
		    webView.restoreState(savedInstanceState);
		else
		{
			// Reached only with no page extra and no saved state, as on a first launch with no
			// target page.
			webView.loadUrl(getString(R.string.Custompage143222_webview_content));
		}
		// Add-ons are attached after the content is chosen, into the contentLayout container, with
		// placement NONE.
		PageAddons.attach(this, (LinearLayout) findViewById(R.id.contentLayout), AddonPlacement.NONE);
		ActivityHooks.afterCreate(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		// Only dialog id 0 is built here, by DialogHelper; any other id goes to the platform,
		// whose default returns null.
		switch (id)
		{
			case 0 :
				dialog = DialogHelper.createDialog(this);
				break;
			default :
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActivityNavigationUtils.inflateMenus(inflater, menu);
		// Showing progress before this line has no visible effect, because refreshItem is still
		// null.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu)
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		PageAddons.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
	    // Check if the key event was the Back button and if there's history
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }	    
	    // If it wasn't the Back key or there's no web page history, bubble up to the default
	    // system behavior (probably exit the activity)
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Starts as true, so the refresh case reports the item as handled.
		boolean result = true;
		switch (item.getItemId())
		{
			case R.id.refresh : {
				if (webView != null)
					webView.reload();
				break;
			}
			default :
				// Other items go first to the navigation helper, and reach super only if the
				// helper does not handle them.
				if (ActivityNavigationUtils.handleOptionsItem(this, item))
					result = true;
				else
					result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	protected void onPause()
	{
		// Add-ons pause before super.onPause and the WebView pauses after it; cookie syncing stops
		// last.
		PageAddons.pauseAll();
		PageAddons.onPause(this);
		super.onPause();
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		// Each time dialog 0 is shown, DialogHelper refreshes it; other ids keep only the default
		// preparation.
		super.onPrepareDialog(id, dialog);
		switch (id)
		{
			case 0 :
				DialogHelper.prepareDialog(dialog);
				break;
		}
	}

	@Override
	protected void onResume()
	{
		// Reverses onPause: the WebView resumes and cookie syncing restarts before the add-ons are
		// told.
		super.onResume();
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		PageAddons.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
	    super.onSaveInstanceState(outState);
	    // Adds the WebView history and state, which onCreate reads back when no page extra is
	    // given.
	    webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		PageAddons.onStart(this);
		// Selects this screen's entry in the navigation list again each time the activity starts.
		ActivityNavigationUtils.setSelectedNavigation(getSupportActionBar(), selectedNavigation);
		// Tracking runs from here until onStop, under the same "Custom Page" label the other
		// custom pages use.
		PageTracker.startTracking(this, "Custom Page");
	}

	@Override
	protected void onStop()
	{
		// Add-ons and tracking are stopped after super.onStop, while onStart starts them after
		// super.onStart.
		super.onStop();
		PageAddons.stopAll();
		PageTracker.stopTracking(this);
	}
}
