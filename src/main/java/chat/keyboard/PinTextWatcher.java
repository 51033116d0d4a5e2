/*
 * Watches a PIN entry field of PinPasswordDialogFragment. When an edit leaves exactly one
 * character, it joins the trimmed text of the fragment's first six password fields into inputPwd
 * and dismisses the dialog.
 */
package chat.keyboard;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.camera.video.a0_2;

import com.huawei.kbz.ui.common.PinPasswordDialogFragment;

public final class PinTextWatcher implements TextWatcher {

    public final PinPasswordDialogFragment fragment;

    public PinTextWatcher(PinPasswordDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Edits that leave the field empty or longer than one character do nothing.
        if (editable.toString().length() == 1) {
            String inputPwd = "";
            // Reads passwordTexts 0 to 5 in order, so the array needs at least six entries.
            for (int i = 0; i < 6; i++) {
                inputPwd = a0_2.b(inputPwd).append(fragment.passwordTexts[i].getText().toString().trim()).toString();
            }

            fragment.dismiss();
            // no receiver for the entered PIN is available at this point
            throw null;
        }
    }
}
