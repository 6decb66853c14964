/*
 * Forwards each insets callback's view and insets to ViewProxyApi.c and returns its result; holds
 * no state.
 */
package io.flutter.plugins.webviewflutter;

import insets.Insets;
import insets.InsetsListener;

import android.view.View;

public final class ViewInsetsListener implements InsetsListener {
    @Override // insets.InsetsListener
    public final Insets onApplyInsets(View view, Insets insets) {
        return ViewProxyApi.c(view, insets);
    }
}
