/*
 * Shows the custom keyboard popup for one text field when that field is first touched. The system
 * soft keyboard is hidden at the same time, and the field takes focus.
 */
package app.checkout;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;

public final class KeyboardTouchListener implements View.OnTouchListener {
    public final FragmentActivity activity;
    public final EditText editText;
    public final CustomKeyBroadPop popup;

    public KeyboardTouchListener(CustomKeyBroadPop customKeyBroadPop, EditText editText, FragmentActivity fragmentActivity) {
        this.popup = customKeyBroadPop;
        this.editText = editText;
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CustomKeyBroadPop customKeyBroadPop = this.popup;
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            EditText editText = this.editText;
            // The popup edits whichever field it was last given, so each touch rebinds it to this
            // field before it is shown.
            customKeyBroadPop.editText = editText;
            KeyboardUtils.hideSoftInput(view);
            editText.requestFocus();
            editText.setFocusableInTouchMode(true);
            customKeyBroadPop.show(this.activity);
        }
        // Returning false does not consume the touch, so the view's own handling still runs.
        return false;
    }
}
