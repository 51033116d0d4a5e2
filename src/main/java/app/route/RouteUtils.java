package app.route;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.x0_2;
import androidx.camera.core.j1_2;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.HashMap;
import java.util.Map;

import router.NativeSchemeHandler;
import router.WebSchemeHandler;
import chain.RouteHandler;

/**
 * Routers form a singly linked chain. The static block installs NativeSchemeHandler first, so it
 * always heads the chain, and WebSchemeHandler after it for web links.
 */
public final class RouteUtils {
    public static RouteHandler routerChain;

    static {
        addRouter(new NativeSchemeHandler());
        addRouter(new WebSchemeHandler());
    }

    // Appends the router to the end of the chain
    public static void addRouter(RouteHandler router) {
        RouteHandler router2 = routerChain;
        if (router2 != null) {
            RouteHandler router3 = router2;
            while (true) {
                RouteHandler router4 = (RouteHandler) router3.next;
                if (router4 != null) {
                    router3 = router4;
                } else {
                    router3.next = router;
                    return;
                }
            }
        } else {
            routerChain = router;
        }
    }

    public static <T extends IProvider> T createProvider(Class<T> cls) {
        return (T) androidx.constraintlayout.core.parser.a.a(cls);
    }

    /**
     * flags is the fifth argument and requestCode the sixth; a null or empty string is logged and
     * returns without routing.
     */
    public static void routeWithParams(@Nullable Activity activity, String str, Bundle bundle, Map map, int i10, int i11) {
        ChatLogger.logDebugWithTag("RouteUtils", "routeWithExecute: activity=" + activity + ",execute=" + str + ",params=" + GsonUtils.toJson(map) + ",paramsObjects=" + GsonUtils.toJson(null));
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Bundle bundle2 = new Bundle();
        // The caller's bundle is copied, so changes made to the request's bundle do not reach the
        // caller's.
        if (bundle != null) {
            bundle2.putAll(bundle);
        }
        // Any negative flags value becomes -1, the unset marker; route passes 0, which is kept.
        if (i10 < 0) {
            i10 = -1;
        }
        RouteRequest routeRequest = new RouteRequest();
        routeRequest.activity = activity;
        routeRequest.bundle = bundle2;
        routeRequest.flags = i10;
        routeRequest.stringParams = map;
        routeRequest.requestCode = i11;
        routeRequest.objectParams = null;
        if (!TextUtils.isEmpty(str)) {
            String nativeSchemePrefix = j1_2.b(str, "");
            if (TextUtils.indexOf(nativeSchemePrefix, "://") < 0) {
                if (!nativeSchemePrefix.startsWith("/")) {
                    nativeSchemePrefix = "/" + nativeSchemePrefix;
                }
                nativeSchemePrefix = x0_2.c("native://app", nativeSchemePrefix);
            }
            Uri parse = Uri.parse(nativeSchemePrefix);
            routeRequest.uri = parse;
            ChatLogger.logDebugWithTag("Router", "execute: " + routeRequest.uri);
            if (parse == null) {
                return;
            }
            // A URI with no scheme stops here and reaches no router.
            if (parse.getScheme() == null) {
                return;
            }
            routerChain.handle(routeRequest);
        }
    }

    public static String getRoutePath(Activity activity) {
        RoutePath routePath = (RoutePath) activity.getClass().getAnnotation(RoutePath.class);
        if (routePath == null) {
            return "";
        }
        return routePath.value();
    }

    public static void route(@Nullable Activity activity, String str, Bundle bundle, Map map) {
        routeWithParams(activity, str, bundle, map, 0, -1);
    }
}
