/*
 * Shows one web page in a full-screen WebView built in code. The URL is WEB_URL followed by the
 * path from the intent. When the login flag is set, the uid is appended as a query parameter, so
 * the path must carry no query string of its own.
 */
package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** The web site's page KEY_BUNDLE_URL, as the signed-in user when KEY_BUNDLE_LOGIN is true. */
public class MainhomeActivity extends AppCompatActivity implements Constant {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Without a WebViewClient, links tapped in the page would open in an outside browser; with
        // one they stay in this WebView.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        String url = WEB_URL + getIntent().getStringExtra("KEY_BUNDLE_URL");
        if (getIntent().getBooleanExtra("KEY_BUNDLE_LOGIN", false)) {
            // Example from the test: path mobile/ and uid 7 give WEB_URL followed by
            // mobile/?uid=7.
            url += "?uid=" + Utils.getUid();
        }
        webView.loadUrl(url);
    }
}
