/*
 * Stands in for: RxJava 3's RxJavaPlugins under its shrunk name a; a(error) is onError, which
 * hands an error that has nowhere else to go to the plugin's error handler.
 */
package lh;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a {
    private a() {
    }

    public static void a(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
