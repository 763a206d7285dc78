/*
 * Builds AppWebView with an asset page in MPWB_INTENT and drives its WebViewClient and
 * DownloadListener by hand through Robolectric's ShadowWebView, which records URLs without
 * rendering. The tests check the title taken from MPWB_TITLE with its fallback, the loading view
 * hidden on finish or error, dial, mail and download links handed to other apps as intents, other
 * links loaded in place, and Back walking the web history before closing.
 */
package com.zenranor.skaofe.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.jdiojfdsg.xcior.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppWebViewTest {

    private static final String PAGE = "file:///android_asset/AgreementInfo.html";

    private static AppWebView open(Intent intent) {
        // The extra is added to the caller's intent, so a test puts any title on it before calling
        // open.
        return Robolectric.buildActivity(AppWebView.class, intent.putExtra("MPWB_INTENT", PAGE)).setup().get();
    }

    @Test
    public void loadsThePageWithItsTitleUntilFinished() {
        AppWebView web = open(new Intent().putExtra("MPWB_TITLE", "Contact"));
        assertEquals("Contact", web.getSupportActionBar().getTitle());
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
        assertEquals(PAGE, page.getLastLoadedUrl());
        View loading = web.findViewById(R.id.web_loading_view);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The client is called as the engine would call it when the page ends.
        page.getWebViewClient().onPageFinished(web.findViewById(R.id.webView), PAGE);
        assertEquals(View.GONE, loading.getVisibility());

        // With no MPWB_TITLE extra, the title falls back to WEB.
        assertEquals("WEB", open(new Intent()).getSupportActionBar().getTitle());
    }

    @Test
    public void linksAndDownloadsGoWhereTheyBelong() {
        AppWebView web = open(new Intent());
        WebView webView = web.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // true tells the WebView not to load the link itself; the activity starts a dial intent
        // instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:123"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(web).getNextStartedActivity().getAction());
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:support@example.com"));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(web).getNextStartedActivity().getAction());
        // The arguments are URL, user agent, content disposition, MIME type and length; the
        // activity hands the URL to a viewer app as ACTION_VIEW data.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "", "", "application/pdf", 1);
        Intent download = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.com/a.pdf", download.getDataString());

        // An https link also returns true, yet the activity loads it into the same WebView, as the
        // last loaded URL shows.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/"));
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());
        // The history that the engine keeps after those two pages.
        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory("https://example.com/");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With an earlier page in history, the first Back calls goBack once and keeps the
        // activity; the second finds nothing earlier and finishes it.
        web.dispatchKeyEvent(back);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.dispatchKeyEvent(back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void loadErrorHidesTheLoadingViewWithAToast() {
        AppWebView web = open(new Intent());
        WebView webView = web.findViewById(R.id.webView);
        // This is the older onReceivedError form, with an error code, a description and the
        // failing URL.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_FAILED", PAGE);
        assertEquals(View.GONE, web.findViewById(R.id.web_loading_view).getVisibility());
        // The toast is a fixed prefix followed by the description passed in.
        assertEquals("页面加载失败！net::ERR_FAILED", ShadowToast.getTextOfLatestToast());
    }

}
