package app.torlemex;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows the bank account number being typed in groups of four digits ("1234 5678 9").
 */
public final class FormattingTextWatcher implements TextWatcher {
    public final EditText editText;

    public FormattingTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String digits = editable.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        String text = grouped.toString();
        // Only a changed text is written back, so the write-back itself ends the recursion.
        if (!text.equals(editable.toString())) {
            editable.replace(0, editable.length(), text);
            editText.setSelection(editable.length());
        }
    }
}
