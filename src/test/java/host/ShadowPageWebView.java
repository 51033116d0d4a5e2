package host;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Host part: Robolectric's WebView loads no page and runs no script, so the start command's js: step makes the calls
 * a page's script would make. This shadow keeps what that needs: the objects the app registers for pages' scripts
 * (addJavascriptInterface, newest last, until their web view is destroyed), and the scripts the app hands to its pages
 * (evaluateJavascript and "javascript:" URLs) and the pages it loads, which the host prints; evaluateJavascript's
 * callback is answered as a WebView answers it.
 */
@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {
    /** One registered object: the name pages call it by, the object, its web view. */
    public record Bridge(String name, Object target, WebView view) {}

    public static final List<Bridge> BRIDGES = new ArrayList<>();
    public static final List<String> HANDED = new ArrayList<>();

    @RealObject WebView real;

    /** Forgets what an earlier run's web views registered (the lists outlive an application). */
    public static void reset() {
        synchronized (BRIDGES) {
            BRIDGES.clear();
            HANDED.clear();
        }
    }

    /** The newest object registered under the name, or null. */
    public static Object bridge(String name) {
        synchronized (BRIDGES) {
            for (int i = BRIDGES.size() - 1; i >= 0; i--) {
                if (BRIDGES.get(i).name().equals(name)) return BRIDGES.get(i).target();
            }
        }
        return null;
    }

    /** The scripts handed to pages since the last call. */
    public static List<String> takeHanded() {
        synchronized (BRIDGES) {
            List<String> out = new ArrayList<>(HANDED);
            HANDED.clear();
            return out;
        }
    }

    @Implementation
    @Override
    protected void addJavascriptInterface(Object obj, String name) {
        super.addJavascriptInterface(obj, name);
        synchronized (BRIDGES) {
            BRIDGES.add(new Bridge(name, obj, real));
        }
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        if (url != null) handed(url.startsWith("javascript:") ? url.substring("javascript:".length()) : "(loads " + url + ")");
    }

    /**
     * A WebView answers evaluateJavascript's callback, later on the main thread, with the script's value; with no
     * script run here, every script's value is the one of a script that gives none, "null".
     */
    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        handed(script);
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue("null"));
    }

    @Implementation
    @Override
    protected void destroy() {
        super.destroy();
        synchronized (BRIDGES) {
            BRIDGES.removeIf(b -> b.view() == real);
        }
    }

    private static void handed(String script) {
        synchronized (BRIDGES) {
            HANDED.add(script);
        }
    }
}
