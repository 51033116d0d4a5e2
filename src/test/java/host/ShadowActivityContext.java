package host;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Host part: on a phone an activity's context is a visual one, tied to the display it shows on (Context.getDisplay);
 * Robolectric gives activities the application's own context, which refuses getDisplay. While an activity lives on
 * that context it answers with the default display (so the application's does too, where a phone's would refuse);
 * with none it keeps Robolectric's answer. The mini-app bridge's getSystemInfo reads the display.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowActivityContext extends ShadowContextImpl {
    @RealObject Context real;

    @Implementation(minSdk = Build.VERSION_CODES.R)
    protected Display getDisplay() {
        for (Stage stage : Stage.values()) {
            if (stage == Stage.DESTROYED) continue;
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (activity.getBaseContext() == real) {
                    return ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                }
            }
        }
        return Shadow.directlyOn(real, ShadowContextImpl.CLASS_NAME, "getDisplay");
    }
}
