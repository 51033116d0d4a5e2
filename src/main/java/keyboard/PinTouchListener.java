package keyboard;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on the root of the full-screen PIN dialog: it takes every touch, so none reaches what lies
 * behind the dialog.
 */
public final class PinTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
