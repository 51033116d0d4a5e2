package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Keeps the system soft keyboard away from an edit text that takes its input from the app's own
 * secure keypad.
 */
public final class InputSecurityHelper {
    private InputSecurityHelper() {
    }

    public static void setup(Activity activity, EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
