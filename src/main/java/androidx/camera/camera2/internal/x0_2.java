package androidx.camera.camera2.internal;

import app.bridge.api.HandlerName;

/**
 * The app's shrunk helpers: c(a, b) joins the two strings; b(handler) is the bridge handlers'
 * default name list (the names of the handler's HandlerName).
 */
public final class x0_2 {
    public static String[] b(Object handler) {
        HandlerName name = handler.getClass().getAnnotation(HandlerName.class);
        return name == null ? new String[0] : name.value();
    }

    public static String c(String a, String b) {
        return a + b;
    }
}
