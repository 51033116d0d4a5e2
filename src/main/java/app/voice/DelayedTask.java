/*
 * Timer task that, when its timer fires, forwards the stored result callback to the formatter's
 * timer handler. How often it runs depends on how the caller schedules it.
 */
package app.voice;

import java.util.TimerTask;

import app.bridge.api.ResultCallback;

public final class DelayedTask extends TimerTask {
    public final TimeFormatter formatter;
    public final ResultCallback callback;

    public DelayedTask(TimeFormatter formatter, ResultCallback callback) {
        this.formatter = formatter;
        this.callback = callback;
    }

    @Override  // java.util.TimerTask
    public void run() {
        // Runs on the timer's thread, not on the UI thread.
        this.formatter.onTimerFired(this.callback);
    }
}
