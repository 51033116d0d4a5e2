/*
 * Handles taps on the PIN keyboard grid: every tap vibrates, digit keys fill the next slot, and
 * delete clears the current one. Slots live in the fragment's parallel passwordTexts and
 * passwordImages arrays. currentIndex is the last filled slot, from -1 when empty to 5 when six
 * are filled.
 */
package keyboard.input;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.AdapterView;

import chat.keyboard.PinKeyboardListener;

import com.huawei.kbz.ui.common.PinPasswordDialogFragment;
import com.huawei.kbz.view.VirtualKeyboardViewNew;

public final class VirtualKeyboardItemClickListener implements AdapterView.OnItemClickListener {
    public final VirtualKeyboardViewNew keyboard;

    public VirtualKeyboardItemClickListener(VirtualKeyboardViewNew keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final int INDEX_DELETE_KEY = 11;
        Vibrator vibrator = (Vibrator) keyboard.context.getSystemService(Context.VIBRATOR_SERVICE);
        // 震动30毫秒
        vibrator.vibrate(30);
        // 处理Gone键，直接跳过
        if (position == 9 || position == INDEX_DELETE_KEY) {

            // The check currentIndex - 1 >= -1 means at least one slot is filled. At 2, for
            // example, slot 2 is cleared and the index drops to 1, while at -1 nothing happens.
            // The listener must be a PinKeyboardListener, or the cast fails.
            if (position == INDEX_DELETE_KEY && keyboard.currentIndex - 1 >= -1) {
                if (keyboard.onKeyClickListener != null) {
                    PinPasswordDialogFragment fragment = ((PinKeyboardListener) keyboard.onKeyClickListener).fragment;
                    fragment.passwordTexts[keyboard.currentIndex].setText("");
                    fragment.passwordImages[keyboard.currentIndex].setSelected(false);
                }
                keyboard.currentIndex--;
            }

        } else {
            // A digit is accepted only while the index is -1 to 4, so a seventh digit is ignored.
            // From -1 the index becomes 0 and slot 0 shows the key's name.
            if (keyboard.currentIndex >= -1 && keyboard.currentIndex < 5) {
                // 显示输入的密码，高亮方框
                keyboard.currentIndex++;
                if (keyboard.onKeyClickListener != null) {
                    String keyValue = keyboard.keys.get(position).get("name");
                    PinPasswordDialogFragment fragment = ((PinKeyboardListener) keyboard.onKeyClickListener).fragment;
                    fragment.passwordTexts[keyboard.currentIndex].setText(keyValue);
                    fragment.passwordImages[keyboard.currentIndex].setSelected(true);
                }
            }
        }
    }
}
