/*
 * Shows the URL from its launching intent in a WebView set as its content, and finishes when this
 * app broadcasts ACTION_CLOSE.
 */
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.webkit.WebView;

/** The in-app screen: a web view showing a URL until the app closes it. */
public final class WebViewActivity extends Activity {
    static final String EXTRA_URL = "io.flutter.plugins.urllauncher.URL";
    static final String ACTION_CLOSE = "io.flutter.plugins.urllauncher.CLOSE";

    private final BroadcastReceiver closer = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        setContentView(webView);
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from closing the screen; the receiver
        // is registered only between onCreate and onDestroy.
        registerReceiver(closer, new IntentFilter(ACTION_CLOSE), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // Pairs with the registration in onCreate; leaving the receiver registered would leak it
        // past the activity.
        unregisterReceiver(closer);
        super.onDestroy();
    }
}
