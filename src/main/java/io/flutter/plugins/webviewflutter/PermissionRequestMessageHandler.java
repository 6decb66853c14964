package io.flutter.plugins.webviewflutter;

import C.a_2;
import b3.b_2;

/**
 * Selector 0 goes to a. Every other value, negative or large, goes to b, so an out-of-range
 * selector is never rejected.
 */
public final class PermissionRequestMessageHandler implements b_2 {
    public final PigeonApiPermissionRequest permissionRequest;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public PermissionRequestMessageHandler(PigeonApiPermissionRequest pigeonApiPermissionRequest, int selector) {
        this.selector = selector;
        this.permissionRequest = pigeonApiPermissionRequest;
    }

    @Override // b3.b_2
    public final void a(Object message, a_2 reply) {
        switch (this.selector) {
            case 0:
                PigeonApiPermissionRequest.Companion.a(this.permissionRequest, message, reply);
                return;
            default:
                PigeonApiPermissionRequest.Companion.b(this.permissionRequest, message, reply);
                return;
        }
    }
}
