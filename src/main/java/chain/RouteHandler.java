package chain;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Map;

import app.route.RouteRequest;

/**
 * One link of the router chain that app.route.RouteUtils heads: a handler takes the requests it
 * knows and hands the rest to next.
 */
public abstract class RouteHandler {
    public Object next;

    /** defaults is the default-argument mask the subclasses pass: bit 1 leaves next unset. */
    public RouteHandler(int defaults) {
    }

    public abstract void handle(RouteRequest request);

    /** Puts the request's bundle, string parameters and flags on the postcard. */
    public static void applyExtras(Postcard postcard, RouteRequest request) {
        postcard.with(request.bundle);
        if (request.stringParams != null) {
            for (Map.Entry<String, String> entry : request.stringParams.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }
        if (request.flags != -1) {
            postcard.withFlags(request.flags);
        }
    }
}
