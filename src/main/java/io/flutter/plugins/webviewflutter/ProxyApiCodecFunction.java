/*
 * Wraps a value and a kind into a function that, given a CallResult, hands both to one of
 * twenty-nine static methods on AndroidWebkitLibraryPigeonProxyApiBaseCodec and returns what that
 * method returns. Unlike the sibling dispatchers, the stored value is passed as a plain Object
 * with no cast, so its expected type is decided by the target method. The argument to apply is
 * cast to CallResult first, so any other type fails there with ClassCastException. Both fields are
 * final, so an instance keeps its routing for its whole life.
 */
package io.flutter.plugins.webviewflutter;

import functions.UnaryFunction;
import results.CallResult;

public final class ProxyApiCodecFunction implements UnaryFunction {
    public final int kind;
    /**
     * Opaque to this class; every branch forwards it as the first argument without inspecting it.
     */
    public final Object value;

    /**
     * Accepts any int; values outside 0 to 27 are not rejected but reach the default method k.
     */
    public ProxyApiCodecFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Returns the target's result unchanged, with no wrapping or conversion.
     */
    @Override // functions.UnaryFunction
    public final Object apply(Object result) {
        // Method letters are scattered across the cases: kind 0 calls s, kind 1 calls B and kind
        // 23 calls a. The case list is the only record of which kind reaches which method.
        switch (this.kind) {
            case 0:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.s(this.value, (CallResult) result);
            case 1:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.B(this.value, (CallResult) result);
            case 2:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.h(this.value, (CallResult) result);
            case 3:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.n(this.value, (CallResult) result);
            case 4:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.A(this.value, (CallResult) result);
            case 5:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.o(this.value, (CallResult) result);
            case 6:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.C(this.value, (CallResult) result);
            case 7:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.f(this.value, (CallResult) result);
            case 8:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.b(this.value, (CallResult) result);
            case 9:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.r(this.value, (CallResult) result);
            case 10:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.g(this.value, (CallResult) result);
            case 11:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.x(this.value, (CallResult) result);
            case 12:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.q(this.value, (CallResult) result);
            case 13:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.j(this.value, (CallResult) result);
            case 14:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.d(this.value, (CallResult) result);
            case 15:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.z(this.value, (CallResult) result);
            case 16:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.l(this.value, (CallResult) result);
            case 17:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.i(this.value, (CallResult) result);
            case 18:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.e(this.value, (CallResult) result);
            case 19:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.m(this.value, (CallResult) result);
            case 20:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.y(this.value, (CallResult) result);
            case 21:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.t(this.value, (CallResult) result);
            case 22:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.c(this.value, (CallResult) result);
            case 23:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.a(this.value, (CallResult) result);
            case 24:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.v(this.value, (CallResult) result);
            case 25:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.w(this.value, (CallResult) result);
            case 26:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.u(this.value, (CallResult) result);
            case 27:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.p(this.value, (CallResult) result);
            // Kind 28 and any unmatched value, negatives included, go to k.
            default:
                return AndroidWebkitLibraryPigeonProxyApiBaseCodec.k(this.value, (CallResult) result);
        }
    }
}
