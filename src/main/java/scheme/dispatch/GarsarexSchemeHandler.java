/*
 * Link in a chain of route handlers: a URI whose scheme is "garsarex", in any case, is sent
 * through ARouter to the garsarex dispatcher with the full URI attached, launched from the
 * request's activity with its request code; other schemes pass to the next handler.
 */
package scheme.dispatch;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import app.route.RouteRequest;

import chain.RouteHandler;


public final class GarsarexSchemeHandler extends RouteHandler {

    public GarsarexSchemeHandler() {
        super(1);
    }

    @Override
    public final void handle(RouteRequest request) {
        // A URI with no scheme throws NullPointerException before the switch.
        String name = request.uri.getScheme().toLowerCase(Locale.ENGLISH);
        switch (name) {

            case "garsarex": {

                ARouter.getInstance();
                Postcard postcard = ARouter.getInstance().build("/garsarexModule/garsarexDispatcher");
                RouteHandler.applyExtras(postcard, request);
                // Passing the activity and request code lets the dispatcher screen send a result
                // back to that activity.
                postcard
                        .withString("scheme_execute_key", request.uri.toString())
                        .navigation(request.activity, request.requestCode);

                break;
            }

            default: {

                // With no next handler an unmatched request is dropped silently.
                RouteHandler next = (RouteHandler) this.next;
                if (next != null) {
                    next.handle(request);
                }

                break;
            }
        }
    }
}
