/*
 * A Runnable that closes the given GuideActivity when run, keeping a reference to that activity
 * until then.
 */
package splash.helpers;

import com.huawei.module_basic_ui.splash.GuideActivity;

public final class GuideFinisher implements Runnable {
    public final GuideActivity activity;

    public GuideFinisher(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
