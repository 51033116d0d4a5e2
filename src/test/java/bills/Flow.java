package bills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import statusbar.StatusBarUtils;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Steps the tests of this part share: sign-in, a screen opened by its route, what it started next. */
final class Flow {
    private Flow() {
    }

    /**
     * Signs Abebe in. ARouter keeps the application it was started with, which in a later test of
     * the JVM is an earlier test's, so routes with no screen to start from would start there: it is
     * pointed at this test's, as a phone has one application.
     */
    static void signIn() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        launchGap();
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
    }

    /** Opens a screen by its route, as the home screen's entry does. */
    static <T extends Activity> T open(String path, Class<T> screen) throws Exception {
        launchGap();
        Intent started = RouteWait.route(path, null);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The screen the activity (or, for a route with none, the application) started next. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        return AppServerSetup.await(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        });
    }

    /** The app's screens drop a launch within 500 ms of the one before (a double tap): waits that out. */
    static void launchGap() throws InterruptedException {
        Thread.sleep(Math.max(0, 500 - (System.currentTimeMillis() - StatusBarUtils.lastClickTime)));
    }

    /** Taps the view showing the text (or the clickable view holding it), on the top window first, as a finger would. */
    static void tap(String text) throws InterruptedException {
        android.view.View v = AppServerSetup.await(() -> {
            java.util.List<android.view.View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = roots.size() - 1; i >= 0; i--) {
                android.view.View found = roots.get(i).isShown() ? SignIn.byText(roots.get(i), text) : null;
                if (found != null && found.isShown()) return found;
            }
            return null;
        });
        while (!v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
    }

    /** The next toast shown after the given count of toasts. */
    static String toastAfter(int toasts) throws InterruptedException {
        return AppServerSetup.await(() -> ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null);
    }
}
