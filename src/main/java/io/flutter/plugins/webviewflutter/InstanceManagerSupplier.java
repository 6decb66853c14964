/*
 * On each get, returns the result of a static call on
 * AndroidWebkitLibraryPigeonInstanceManagerApi; holds no state.
 */
package io.flutter.plugins.webviewflutter;

import functions.Supplier;

public final class InstanceManagerSupplier implements Supplier {
    @Override // functions.Supplier
    public final Object get() {
        return AndroidWebkitLibraryPigeonInstanceManagerApi.b();
    }
}
