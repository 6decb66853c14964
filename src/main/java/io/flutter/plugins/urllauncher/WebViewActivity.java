package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Browser;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/** The in-app screen: shows a URL in a web view until it is finished or the app closes it. */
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
        Bundle bundle = getIntent().getBundleExtra(Browser.EXTRA_HEADERS);
        Map<String, String> headers = new HashMap<>();
        for (String key : bundle.keySet()) {
            headers.put(key, bundle.getString(key));
        }
        WebView webView = new WebView(this);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL), headers);
        setContentView(webView);
        registerReceiver(closer, new IntentFilter(ACTION_CLOSE), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        unregisterReceiver(closer);
        super.onDestroy();
    }
}
