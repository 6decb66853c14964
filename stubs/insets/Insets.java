/*
 * Only holds the platform insets and offers no accessors.
 */
package insets;

import android.view.WindowInsets;

/** Stand-in for androidx's window insets wrapper: holds an android.view.WindowInsets. */
public final class Insets {
    public final WindowInsets insets;

    public Insets(WindowInsets insets) {
        this.insets = insets;
    }
}
