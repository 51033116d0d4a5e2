/*
 * Types on the virtual keypad that XcopyEditText builds and checks editing at the cursor. Digit
 * keys insert at the selection, and the back key removes the character before it. Keys are found
 * by the tag set on each key view.
 */
package com.huawei.digitalpayment.customer.viewlib.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.digitalpayment.customer.login_module.widget.XcopyEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeKeyBoardEditTextTest {

    /**
     * findViewWithTag returns the first view in the keypad whose tag equals the given one.
     */
    private static View key(VirtualKeyboardView keypad, String tag) {
        return keypad.findViewWithTag(tag);
    }

    @Test
    public void keypadTypesDigitsAtTheCursorAndDeletesBeforeIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        XcopyEditText pin = new XcopyEditText(activity, null);
        VirtualKeyboardView keypad = pin.keyboardView;

        key(keypad, "1").performClick();
        key(keypad, "2").performClick();
        key(keypad, "0").performClick();
        assertEquals("120", pin.getText().toString());

        // The cursor goes between 1 and 2 in 120. Back deletes the 1, which leaves 20 with the
        // cursor at position 0.
        pin.setSelection(1);
        key(keypad, "back").performClick();
        assertEquals("20", pin.getText().toString());

        // The empty key does nothing, and delete at the start leaves the text alone.
        key(keypad, "").performClick();
        key(keypad, "back").performClick();
        assertEquals("20", pin.getText().toString());
    }
}
