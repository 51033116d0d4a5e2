/*
 * A Dialog built with an explicit theme resource. It holds a nested DialogConfig that carries the
 * back-press and cancel flags read by key listeners.
 */
package app.dialog2;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

public final class BaseDialog2 extends Dialog {

    public BaseDialog2(Context context, int themeResId){
        super(context, themeResId);
    }

    public static final class DialogConfig {
        public boolean dismissOnBackPress;
        public boolean cancelable;

        public DialogConfig(Application application) {
            // Both flags start false, so a DialogKeyListener will not dismiss on back until
            // dismissOnBackPress is set true.
            this.dismissOnBackPress = false;
            this.cancelable = false;
        }
    }
}
