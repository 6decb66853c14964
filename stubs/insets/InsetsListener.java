/*
 * set adapts the listener, and a null listener clears it.
 */
package insets;

import android.view.View;

/** Stand-in for androidx's insets listener, set through View.setOnApplyWindowInsetsListener. */
public interface InsetsListener {
    Insets onApplyInsets(View view, Insets insets);

    static void set(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (target, insets) -> listener.onApplyInsets(target, new Insets(insets)).insets);
    }
}
