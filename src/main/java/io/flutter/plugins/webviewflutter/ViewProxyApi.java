/*
 * Rebuilds a view's window insets with system bar, display cutout and keyboard insets all set to
 * zero, keeps every other inset type, and wraps the copy for return.
 */
package io.flutter.plugins.webviewflutter;

import android.view.View;
import android.view.WindowInsets;

import insets.Insets;

/** A view's answers to Android. */
public final class ViewProxyApi {
    static Insets c(View view, Insets insets) {
        return new Insets(new WindowInsets.Builder(insets.insets).setInsets(WindowInsets.Type.systemBars()
                | WindowInsets.Type.displayCutout() | WindowInsets.Type.ime(), android.graphics.Insets.NONE).build());
    }
}
