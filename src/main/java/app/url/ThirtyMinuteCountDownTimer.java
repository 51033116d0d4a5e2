/*
 * Countdown base fixed at 30 minutes (1,800,000 ms) that ticks every 1000 ms.
 */
package app.url;

import android.os.CountDownTimer;

public abstract class ThirtyMinuteCountDownTimer extends CountDownTimer {
    public ThirtyMinuteCountDownTimer() {
        super(1800000L, 1000L);
    }
}
