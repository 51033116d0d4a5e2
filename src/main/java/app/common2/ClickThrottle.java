/*
 * Detects repeated clicks by keeping the time of the last accepted click on the view itself, as a
 * tag.
 */
package app.common2;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.huawei.digitalpayment.customer.baselib.R;

public final class ClickThrottle {
    public static boolean isDoubleClick(@IntRange(from = 0) long duration, @NonNull View target) {
        long currentTime = System.currentTimeMillis();
        int id = R.id.last_click_time;
        Object lastClickTimeObj = target.getTag(id);
        if (lastClickTimeObj == null) {
            target.setTag(id, currentTime);
            return false;
        }
        long lastTime = (long) lastClickTimeObj;
        boolean isDoubleClick = currentTime - lastTime < duration;
        // Only accepted clicks move the stored time: with duration 500 and a stored 1000, a click
        // at 1300 returns true and the tag stays 1000.
        if (!isDoubleClick) {
            target.setTag(id, currentTime);
        }
        return isDoubleClick;
    }
}
