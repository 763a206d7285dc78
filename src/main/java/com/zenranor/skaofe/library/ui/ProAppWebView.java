/*
 * Shows a web page whose address comes from the MPWB_INTENT extra and whose toolbar title comes
 * from MPWB_TITLE. The base class's setContentView drives the order: setupToolbar sets the title,
 * and bindViews finds the WebView and loading overlay and configures settings. Then loadData calls
 * loadPage, which installs the client and download listener before starting the load. The loading
 * overlay is shown when a load starts and hidden when the page finishes or fails. The back key
 * walks the WebView history before it closes the screen.
 */
package com.zenranor.skaofe.library.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenranor.skaofe.library.AppResources;
import com.zenranor.skaofe.library.util.EasyLog;
import com.zenranor.skaofe.library.util.EmptyUtils;

public abstract class ProAppWebView extends ProBaseActivity {

    private WebView webView;
    private LinearLayout loadingView;

    /**
     * Does nothing for a null or empty address, so the WebView is left without the client and
     * download listener set here.
     */
    private void loadPage(String url) {
        if (!TextUtils.isEmpty(url)) {

            loadingView.setVisibility(View.VISIBLE);

            // The client must be set before the loadUrl below so that the first page's finish and
            // error callbacks reach it and hide the overlay.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(getApplicationContext(), "页面加载失败！" + description, Toast.LENGTH_SHORT).show();
                    loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                    Toast.makeText(getApplicationContext(), "SSL证书错误", Toast.LENGTH_LONG).show();
                    loadingView.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (EmptyUtils.isEmpty(url)) {
                        view.loadUrl(url);
                    } else {
                        // tel: and mailto: links go to the dialer and to an email composer; if no
                        // app can take them, the error is only logged and the page stays.
                        if (url.startsWith("tel:")) {
                            try {
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                            } catch (Throwable throwable) {
                                EasyLog.error("AppWebView", "start dial error", throwable);
                            }
                        } else if (url.startsWith("mailto:")) {
                            try {
                                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                            } catch (Throwable throwable) {
                                EasyLog.error("AppWebView", "start email error", throwable);
                            }
                        } else {
                            // Any other link loads in this same WebView, so it joins the history
                            // that the back key walks.
                            view.loadUrl(url);
                        }
                    }
                    // Returning true tells the WebView the link was handled here.
                    return true;
                }
            });

            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    // Downloads are passed to another app through a view intent on the file
                    // address instead of being saved by the WebView.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Throwable throwable) {
                        EasyLog.error("AppWebView", "start download error", throwable);
                    }
                }
            });

            webView.loadUrl(url);
        }
    }

    protected abstract int getLayoutId();

    @Override
    protected void setupToolbar() {

        // A missing title gives the "WEB" default.
        setToolbarTitle(getExtra("MPWB_TITLE", "WEB"));

        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProAppWebView.this.finish();
                onClose();
            }
        });

    }

    protected abstract void onClose();

    @Override
    protected void bindViews() {


        webView = findViewById(AppResources.id.webView);

        loadingView = findViewById(AppResources.id.web_loading_view);

        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // A wide viewport with overview mode makes a page open zoomed out to its full width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.requestFocusFromTouch();
    }

    @Override
    protected void loadData() {
        loadPage(getIntent().getStringExtra("MPWB_INTENT"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key, 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If there is a page in history, the WebView goes back and the key is consumed;
            // otherwise the activity finishes, onClose runs and the key still goes to the
            // superclass.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
                onClose();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
