package app.toast;

import toast.ToastUtils2;

/**
 * Posted to the main thread to show a text toast; duration is Toast.LENGTH_SHORT (0) or
 * Toast.LENGTH_LONG (1).
 */
public final class ToastRunnable implements Runnable {
    public final CharSequence text;
    public final int duration;

    public ToastRunnable(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        ToastUtils2.show(duration, text);
    }
}
