/*
 * Counts down the splash screen's skip label once per second and moves on to the next screen when
 * the time runs out.
 */
package splash.helpers;

import android.os.CountDownTimer;

import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.splash.SplashActivity;

import java.util.Locale;

public final class SkipCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SkipCountDownTimer(SplashActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 2999 ms left shows as 2 s, and Locale.ENGLISH keeps the
        // digits Western.
        activity.binding.skipText.setText(String.format(Locale.ENGLISH, "%s %d s", activity.getString(R.string.designstandard_skip), millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.binding.skipText.setText(String.format(Locale.ENGLISH, "%s %d s", activity.getString(R.string.designstandard_skip), 0));
        // The flag is set before navigating so that the image listener's failure path does not
        // navigate a second time.
        activity.countdownFinished = true;
        activity.navigateNext();
    }
}
