package miniapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.engine.launch.LogicEngine;
import app.launch.AppLauncher;
import app.voice.ValueCache;
import host.ShadowPageWebView;
import testsupport.AppServerSetup;
import testsupport.RouteWait;

/**
 * Opens a mini app as a link to it does (garsarex://<mappId>, through GarsarexDispatcherActivity), and makes the
 * calls its pages' scripts would make (the host's part: Robolectric's WebView runs no script).
 */
public final class MiniApps {
    static final String CITY_BUS = "2025000000000101";

    /** The screen the last open went through, which waits for the mini app's start. */
    static GarsarexDispatcherActivity dispatcher;

    private MiniApps() {
    }

    /** The mini app's screen, its entry page opened once the logic layer says it is ready. */
    static SingleProcessBaseActivity.SingleProcessActivity0 open(String mappId) throws Exception {
        forget();
        Intent dispatch = RouteWait.route("garsarex://" + mappId, null);
        dispatcher = Robolectric.buildActivity(GarsarexDispatcherActivity.class, dispatch).setup().get();
        Intent container = RouteWait.nextStarted();
        assertEquals(SingleProcessBaseActivity.SingleProcessActivity0.class.getName(), container.getComponent().getClassName());
        SingleProcessBaseActivity.SingleProcessActivity0 screen =
                Robolectric.buildActivity(SingleProcessBaseActivity.SingleProcessActivity0.class, container).setup().get();
        logicLayer().notifyNative("SERVICE_READY", "{}");
        AppServerSetup.await(() -> handedSoFar().contains("(loads pages/index/index.html)") ? true : null);
        // and the screen's sync of the app's details (asked as the package is on disk) has swapped in the cloud's
        // launcher: a later answer would make the app's folder in the next test's files, and that test's open would
        // take the empty folder for the installed app
        AppServerSetup.await(() -> {
            AppLauncher running = ValueCache.cache.get(screen.getClass().getName());
            return running != null && !running.getAppPackageUrl().isEmpty() ? true : null;
        });
        return screen;
    }

    /**
     * The logic layer's bridge once the engine that registers it, on a thread of its own while it is built, holds the
     * app's config: what a page's script says then reaches a whole engine.
     */
    public static LogicEngine.NativeBridge logicLayer() throws Exception {
        Field outer = LogicEngine.NativeBridge.class.getDeclaredField("this$0");
        outer.setAccessible(true);
        return AppServerSetup.await(() -> {
            LogicEngine.NativeBridge logic = (LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative");
            try {
                return logic != null && ((LogicEngine) outer.get(logic)).getMiniAppEngine().getAppConfig() != null ? logic : null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * The logic layer's call of a bridge API; returns the answer the app hands back to the page for it (status 0
     * success or 1 failure; a request's preload notice, status 2, goes before it).
     */
    static String invoke(String api, String params, int apiId) throws InterruptedException {
        ((LogicEngine.NativeBridge) ShadowPageWebView.bridge("logicLayerNative")).invoke(api, params, apiId);
        String prefix = "logicLayer.onInvokeFinished(" + apiId + ", ";
        return AppServerSetup.await(() -> handedSoFar().stream()
                .filter(s -> s.startsWith(prefix + "0,") || s.startsWith(prefix + "1,")).findFirst().orElse(null));
    }

    private static final List<String> HANDED = new ArrayList<>();

    /** Everything handed to pages since the last forget (open starts with one). */
    static List<String> handedSoFar() {
        HANDED.addAll(ShadowPageWebView.takeHanded());
        return HANDED;
    }

    static void forget() {
        HANDED.clear();
        ShadowPageWebView.reset();
    }
}
