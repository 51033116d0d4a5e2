/*
 * Timer task that hands its stored result callback to the formatter's timer handler each time the
 * timer fires. It does the same work as the delayed task.
 */
package app.voice;

import java.util.TimerTask;

import app.bridge.api.ResultCallback;

public final class RepeatTask extends TimerTask {
    public final TimeFormatter formatter;
    public final ResultCallback callback;

    public RepeatTask(TimeFormatter formatter, ResultCallback callback) {
        this.formatter = formatter;
        this.callback = callback;
    }

    @Override  // java.util.TimerTask
    public void run() {
        // Runs on the timer's thread, so the handler must tolerate being called off the UI thread.
        this.formatter.onTimerFired(this.callback);
    }
}
