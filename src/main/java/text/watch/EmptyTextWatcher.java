/*
 * TextWatcher base whose before and on-change callbacks do nothing and are final, so subclasses
 * implement only afterTextChanged.
 */
package text.watch;

import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
