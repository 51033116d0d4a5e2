/*
 * A link in a route handler chain that opens "native" scheme URIs through ARouter and forwards any
 * other request to the next handler, if one exists. For a native URI it applies an optional path
 * replacement and builds a Postcard from the path and its group. It then copies the request extras
 * onto the Postcard and navigates from the request's activity with its request code.
 */
package router;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import chain.RouteHandler;

import app.route.RouteRequest;

public final class NativeSchemeHandler extends RouteHandler {
    public NativeSchemeHandler() {
        super(1);
    }

    // Handles "native" scheme URIs itself and passes every other request down the chain.
    @Override
    public void handle(RouteRequest request) {
        Uri uri = request.uri;
        // Lowercasing with Locale.ENGLISH makes "NATIVE" match too, with the same result in every
        // device language.
        if (TextUtils.equals(uri.getScheme().toLowerCase(Locale.ENGLISH), "native")) {
            ARouter.getInstance().getClass();
            ARouter.getInstance().getClass();
            if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(uri.toString())) {
                PathReplaceService service = (PathReplaceService) androidx.constraintlayout.core.parser.a.a(PathReplaceService.class);
                if (service != null) {
                    // When a PathReplaceService is found, its forUri result replaces the URI
                    // before the path and group are read.
                    uri = service.forUri(uri);
                }
                Postcard postcard = new Postcard(uri.getPath(), ARouterCore.extractGroup(uri.getPath()), uri, null);
                RouteHandler.applyExtras(postcard, request);
                postcard.navigation(request.activity, request.requestCode);
            } else {
                // An empty URI string is rejected with a HandlerException instead of navigating.
                throw new HandlerException("ARouter::Parameter invalid!");
            }
        } else {
            RouteHandler nextHandler = (RouteHandler) this.next;
            if (nextHandler != null) {
                nextHandler.handle(request);
            }
        }
    }
}
