/*
 * Operates on any View given as argument 0: absolute and relative scrolling, reading the scroll
 * offset, scroll-bar visibility, over-scroll mode and installing an insets listener. Coordinates
 * come from arguments 1 and 2 as integers.
 */
package io.flutter.plugins.webviewflutter;

import android.view.View;

import java.util.List;

import channel.Reply;
import insets.InsetsListener;

/** Views: scrolling, scroll bars, over-scroll and insets. */
public final class PigeonApiView extends PigeonApiBase {
    public static final class Companion {
        private static View view(List<Object> args) {
            return (View) args.get(0);
        }

        static void b(PigeonApiView api, Object message, Reply reply) {
            run(message, reply, args -> view(args).scrollTo(integer(args, 1), integer(args, 2)));
        }

        static void e(PigeonApiView api, Object message, Reply reply) {
            // scrollBy adds to the current offset where scrollTo replaces it: from (0, 100),
            // scrollBy(0, 50) lands at (0, 150) while scrollTo(0, 50) lands at (0, 50).
            run(message, reply, args -> view(args).scrollBy(integer(args, 1), integer(args, 2)));
        }

        static void c(PigeonApiView api, Object message, Reply reply) {
            // Both axes are read and packed into one WebViewPoint, so the app gets the X and Y
            // offsets as a single value.
            answer(message, reply, args -> new WebViewPoint(view(args).getScrollX(), view(args).getScrollY()));
        }

        static void a(PigeonApiView api, Object message, Reply reply) {
            set(message, reply, View::setVerticalScrollBarEnabled);
        }

        static void g(PigeonApiView api, Object message, Reply reply) {
            set(message, reply, View::setHorizontalScrollBarEnabled);
        }

        static void d(PigeonApiView api, Object message, Reply reply) {
            set(message, reply, View::setOverScrollMode);
        }

        static void f(PigeonApiView api, Object message, Reply reply) {
            // Each call builds a new ViewInsetsListener and passes it to InsetsListener.set
            // together with the view.
            run(message, reply, args -> InsetsListener.set(view(args), new ViewInsetsListener()));
        }
    }
}
