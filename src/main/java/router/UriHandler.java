package router;

import android.net.Uri;

import app.route.RouteUtils;

/**
 * Opens a route Uri through the app's router chain, for callers that hold only the Uri and no
 * activity.
 */
public final class UriHandler {

    public static final class Holder {
        public static final UriHandler INSTANCE = new UriHandler();
    }

    public void handle(Uri uri) {
        RouteUtils.route(null, uri.toString(), null, null);
    }
}
