package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import app.route.RouteRequest;

import chain.RouteHandler;

/**
 * Opens web links (http and https) in the web view through its dispatcher route, which takes the
 * page under "url"; every other request passes down the chain.
 */
public final class WebSchemeHandler extends RouteHandler {

    public WebSchemeHandler() {
        super(1);
    }

    @Override
    public final void handle(RouteRequest request) {
        String scheme = request.uri.getScheme().toLowerCase(Locale.ENGLISH);
        if ("http".equals(scheme) || "https".equals(scheme)) {
            ARouter.getInstance();
            Postcard postcard = ARouter.getInstance().build("/webViewModule/webViewDispatcher");
            RouteHandler.applyExtras(postcard, request);
            postcard.withString("url", request.uri.toString()).navigation(request.activity, request.requestCode);
            return;
        }
        RouteHandler next = (RouteHandler) this.next;
        if (next != null) {
            next.handle(request);
        }
    }
}
