package toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Shows toasts from anywhere on the main thread. The int before a text is the toast duration
 * (Toast.LENGTH_SHORT or Toast.LENGTH_LONG); a lone int is a string resource id.
 */
public final class ToastUtils2 {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    public static void show(int duration, CharSequence text) {
        // Empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(duration, text));
            return;
        }
        Toast.makeText(Utils.getApp(), text, duration).show();
    }

    public static void show(CharSequence text) {
        show(Toast.LENGTH_SHORT, text);
    }

    public static void show(int resId) {
        show(Toast.LENGTH_SHORT, Utils.getApp().getString(resId));
    }
}
