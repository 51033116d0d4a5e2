// Stands in for blankj utilcode's BarUtils.setStatusBarLightMode under the name the capsule
// handler uses: dark status-bar text is the bar's light mode.
package image.crop.state;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public final class StatusBarStyle {
    private StatusBarStyle() {
    }

    public static void setStatusBarDarkText(Activity activity, boolean darkText) {
        BarUtils.setStatusBarLightMode(activity, darkText);
    }
}
