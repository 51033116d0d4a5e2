/*
 * Proxy handler that passes every call on to target. Before a two-argument addView call it sets
 * FLAG_SECURE in the layout params, so windows added through the proxied manager get the secure
 * flag. That flag blocks screenshots and display on non-secure screens.
 */
package app.ui.input;

import android.view.WindowManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * window flag handler
 */
public final class WindowFlagInvocationHandler implements InvocationHandler {

    /**
     * Every call is forwarded to this object, so it must be set before the proxy is used.
     */
    public Object target;

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            if (method != null && method.getName() != null) {
                if (method.getName().equals("addView") && args != null && args.length == 2) {
                    // The second argument is taken as the layout params. Any other params type
                    // fails the cast, and the outer catch logs the error and moves on.
                    WindowManager.LayoutParams paramsObject = (WindowManager.LayoutParams) args[1];
                    if (paramsObject != null) {
                        try {
                            int flag = WindowManager.LayoutParams.FLAG_SECURE;
                            // Clearing the bit and then setting it leaves it set once, and all
                            // other flags stay as they were.
                            paramsObject.flags = paramsObject.flags & ~flag | flag;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Forwarding happens even if the flag step threw. Exceptions from the target come back
        // wrapped in InvocationTargetException.
        return method.invoke(target, args);
    }

}
