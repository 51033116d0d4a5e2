/*
 * Link in a chain of route handlers: a URI whose scheme is "easier", in any case, is sent through
 * ARouter to the easier dispatcher with the full URI attached; any other request passes to the
 * next handler.
 */
package scheme.dispatch;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import app.route.RouteRequest;

import chain.RouteHandler;


public final class EasierSchemeHandler extends RouteHandler {

    public EasierSchemeHandler() {
        super(1);
    }

    @Override
    public final void handle(RouteRequest requestBase) {

        // Locale.ENGLISH keeps lowercasing stable in every locale, so "EASIER" matches; a URI with
        // no scheme throws NullPointerException.
        if (TextUtils.equals("easier", requestBase.uri.getScheme().toLowerCase(Locale.ENGLISH))) {

            ARouter.getInstance();
            Postcard postcard = ARouter.getInstance().build("/garsarexModule/easierDispatcher");
            RouteHandler.applyExtras(postcard, requestBase);
            // The full URI goes under scheme_execute_key, which EasierDispatcherActivity reads (as the garsarex handler's).
            postcard.withString("scheme_execute_key", requestBase.uri.toString()).navigation();

            // Returning stops the chain once this handler has taken the request.
            return;
        }

        RouteHandler next = (RouteHandler) this.next;
        // At the end of the chain an unmatched request is dropped silently.
        if (next != null) {
            next.handle(requestBase);
        }
    }
}
