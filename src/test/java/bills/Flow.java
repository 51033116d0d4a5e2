package bills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Steps the tests of this part share: sign-in, a screen opened by its route, what it started next. */
final class Flow {
    private Flow() {
    }

    /** Signs Abebe in. */
    static void signIn() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
    }

    /** Opens a screen by its route, as the home screen's entry does. */
    static <T extends Activity> T open(String path, Class<T> screen) throws Exception {
        RouteWait.launchGap();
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
