/*
 * Robolectric tests that drive the four Custompage activities and check from the outside what each
 * one does. They cover which asset URL its web view loads and how the drop-down, the menu items
 * and the back key act. They also cover how its web view client, download listener and chrome
 * client respond, and that navigation setup rejects a page missing from the list. Most tests build
 * Custompage143211 with open(), and the last one loops over the other three. Started activities
 * are read one at a time from the shadow's queue, so each nextStarted call takes the next intent,
 * and null means none is left.
 */
package com.mivorio.dev314697.app316765;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.view.MenuItem;

import junit.framework.AssertionFailedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CustompageTest {
    /**
     * Intent extra key that names a path under a page's asset folder, such as /news/today.html in
     * the linked-page test.
     */
    private static final String EXTRA = "com.mivorio.dev314697.app316765.NAVIGATION_PAGE";

    private static Custompage143211 open() {
        return Robolectric.buildActivity(Custompage143211.class).setup().get();
    }

    /**
     * Takes the next started intent off the shadow's queue, so two calls give two different
     * intents, and null once the queue is empty.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Throws a NullPointerException, and so fails the test, when no activity was started.
     */
    private static String startedClass(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void aPageLoadsItsContentOrTheAssetPageThatTheExtraNames() {
        Custompage143211 page = open();
        assertEquals("file:///android_asset/Custompage143211/index.html", shadowOf(page.webView).getLastLoadedUrl());

        Intent intent = new Intent().putExtra(EXTRA, "/more/page.html");
        page = Robolectric.buildActivity(Custompage143211.class, intent).setup().get();
        assertEquals("file:///android_asset/Custompage143211/more/page.html", shadowOf(page.webView).getLastLoadedUrl());
    }

    /**
     * Only onPause of the web view is asserted; pause, stop and destroy are driven in that order
     * as a real activity would go.
     */
    @Test
    public void aPageGoesThroughItsLifeAndPausesItsWebView() {
        ActivityController<Custompage143211> controller = Robolectric.buildActivity(Custompage143211.class).setup();
        WebView webView = controller.get().webView;
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasOnPauseCalled());
    }

    /**
     * At setup the action bar reports index 0, the page's own item, and nothing starts; selecting
     * index 2 starts Custompage143222, the third page in the list.
     */
    @Test
    public void theDropDownStartsAnotherPageAndNotItsOwn() {
        Custompage143211 page = open();
        assertEquals(0, page.getSupportActionBar().getSelectedNavigationIndex());
        assertNull(nextStarted(page));

        page.getSupportActionBar().setSelectedNavigationItem(2);
        // Idling the main looper lets posted work, such as the navigation callback, run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Custompage143222.class.getName(), startedClass(page));
    }

    /**
     * Refresh reloads once; the client then sets the refresh item's action view while loading and
     * clears it when loading ends, in step with showProgressOnMenu.
     */
    @Test
    public void refreshReloadsAndTheWebClientShowsThenHidesTheProgress() {
        Custompage143211 page = open();
        assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());

        // refreshItem is private to the page, so it is read by reflection, and the field name must
        // match.
        MenuItem refreshItem = ReflectionHelpers.getField(page, "refreshItem");
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.onPageStarted(page.webView, "file:///android_asset/Custompage143211/index.html", null);
        assertTrue(page.showProgressOnMenu);
        assertNotNull(refreshItem.getActionView());
        client.onPageFinished(page.webView, "file:///android_asset/Custompage143211/index.html");
        assertFalse(page.showProgressOnMenu);
        assertNull(refreshItem.getActionView());
    }

    @Test
    public void preferencesOpensThePreferenceScreen() {
        Custompage143211 page = open();
        assertTrue(shadowOf(page).clickMenuItem(R.id.preferences));
        Intent intent = nextStarted(page);
        assertEquals(MivorioPreferencesActivity.class.getName(), intent.getComponent().getClassName());
        // The same intent then builds the preference activity, which must inflate its screen into
        // a list view.
        assertNotNull(Robolectric.buildActivity(MivorioPreferencesActivity.class, intent).setup().get().getListView());
    }

    @Test
    public void aboutShowsTheDialog() {
        Custompage143211 page = open();
        assertTrue(shadowOf(page).clickMenuItem(R.id.about));
        // The latest dialog is the About dialog, with its title from app_name, its message from
        // about_text and a positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(page.getString(R.string.about_text), ((ShadowAlertDialog) shadowOf(dialog)).getMessage().toString());
        assertEquals(page.getString(R.string.app_name), ((ShadowAlertDialog) shadowOf(dialog)).getTitle().toString());
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void homeReturnsToTheLauncher() {
        Custompage143211 page = open();
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        Intent intent = nextStarted(page);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        // The flag is tested by masking, so other flags may also be set; clear-top makes the
        // launcher's existing instance come forward with the pages above it finished.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * With no history, back does not call goBack; once the shadow reports canGoBack, onKeyDown
     * returns true, consuming the key, and goBack runs once.
     */
    @Test
    public void backGoesBackInTheWebViewHistoryOnlyWhenThereIsOne() {
        Custompage143211 page = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(0, shadowOf(page.webView).getGoBackInvocations());

        shadowOf(page.webView).setCanGoBack(true);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
    }

    @Test
    public void aLinkToAnotherPageStartsItWithTheExtraAndOtherLinksStayInTheWebView() {
        Custompage143211 page = open();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "file:///android_asset/Custompage143221/news/today.html"));
        Intent intent = nextStarted(page);
        assertEquals(Custompage143221.class.getName(), intent.getComponent().getClassName());
        assertEquals("/news/today.html", intent.getStringExtra(EXTRA));

        assertFalse(client.shouldOverrideUrlLoading(page.webView, "file:///android_asset/Custompage143211/other.html"));
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "file:///android_asset/Unknown/other.html"));
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "http://example.com/Custompage143221/"));
        assertNull(nextStarted(page));
    }

    @Test
    public void aDownloadIsHandedToTheSystem() {
        Custompage143211 page = open();
        // The download's URL must come back unchanged as the intent's data; the other arguments
        // are arbitrary.
        shadowOf(page.webView).getDownloadListener().onDownloadStart("http://example.com/file.zip", "agent", "", "application/zip", 10);
        Intent intent = nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://example.com/file.zip"), intent.getData());
    }

    @Test
    public void theChromeClientDoublesTheQuotaAndAnswersGeolocationOnlyWhenEnabled() {
        Custompage143211 page = open();
        WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        long[] quota = {0};
        // The arguments are url, database, quota 100, estimated size 300 and total quota 100; the
        // updater must receive 600, twice the estimated size.
        chrome.onExceededDatabaseQuota("url", "db", 100, 300, 100, newQuota -> quota[0] = newQuota);
        assertEquals(600, quota[0]);

        int[] answers = {0};
        // With geolocationEnabled false this callback must never run, which the count of 0 checks;
        // the assert inside it would only matter if it did run.
        chrome.onGeolocationPermissionsShowPrompt("origin", (origin, allow, retain) -> {
            assertTrue(allow);
            answers[0]++;
        });
        assertEquals(0, answers[0]);
        page.geolocationEnabled = true;
        chrome.onGeolocationPermissionsShowPrompt("origin", (origin, allow, retain) -> answers[0]++);
        assertEquals(1, answers[0]);
    }

    /**
     * The launcher is not one of the listed pages, so its index is -1, and setupNavigationList
     * must reject that index with JUnit 3's AssertionFailedError. The fail() call throws
     * org.junit's AssertionError, which that catch does not swallow, so a setup that accepts -1
     * fails the test.
     */
    @Test
    public void aPageMissingFromTheListFailsTheNavigationSetup() {
        DashboardActivity launcher = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        int index = ActivityNavigationUtils.getActivityIndex(launcher);
        assertEquals(-1, index);
        try {
            ActivityNavigationUtils.setupNavigationList(open().getSupportActionBar(), index);
            fail();
        } catch (AssertionFailedError expected) {
        }
    }

    /**
     * Each of the other three pages must load index.html from its own folder and start nothing at
     * setup. Its own client must set and clear the refresh item's action view and start
     * Custompage143211 for a link into that folder. Its own download listener must start a VIEW
     * intent.
     */
    @Test
    public void theOtherPagesOpenTheirContentAndUseTheirOwnClients() {
        Class<?>[] pages = {Custompage143221.class, Custompage143222.class, Custompage143223.class};
        for (Class<?> pageClass : pages) {
            Activity page = Robolectric.buildActivity(pageClass.asSubclass(Activity.class)).setup().get();
            String name = pageClass.getSimpleName();
            WebView webView = page.findViewById(R.id.webView1);
            assertEquals("file:///android_asset/" + name + "/index.html", shadowOf(webView).getLastLoadedUrl());
            assertNull(nextStarted(page));

            MenuItem refreshItem = ReflectionHelpers.getField(page, "refreshItem");
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "about:blank", null);
            assertNotNull(refreshItem.getActionView());
            shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
            assertNull(refreshItem.getActionView());

            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/Custompage143211/a.html"));
            // startedClass takes the link's intent off the queue, so the next nextStarted call
            // sees the download's intent.
            assertEquals(Custompage143211.class.getName(), startedClass(page));
            shadowOf(webView).getDownloadListener().onDownloadStart("http://example.com/f", "", "", "", 1);
            assertEquals(Intent.ACTION_VIEW, nextStarted(page).getAction());
        }
    }
}
