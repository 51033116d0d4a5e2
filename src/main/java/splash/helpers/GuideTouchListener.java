/*
 * Touch listener for the guide screen that pauses and restarts a delayed run of GuideActivity
 * itself, which is posted as a Runnable on the main thread.
 */
package splash.helpers;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.module_basic_ui.splash.GuideActivity;

public final class GuideTouchListener implements View.OnTouchListener {
    public final GuideActivity activity;

    public GuideTouchListener(GuideActivity activity) {
        this.activity = activity;
    }

    // Holds the activity's delayed task while touched and schedules it again on release
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Removes every pending post of the activity, so holding a finger down stops the
            // timer.
            ThreadUtils.getMainHandler().removeCallbacks(activity);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Each release or cancel posts it again with a fresh 3000 ms delay.
            ThreadUtils.runOnUiThreadDelayed(activity, 3000);
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
