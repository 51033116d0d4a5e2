package watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose three callbacks do nothing, so a watcher overrides only those it needs.
 * The number its users pass (0 or 1, none meaning 0) is kept as {@link #type}; nothing here
 * depends on it.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    public final int type;

    public SimpleTextWatcher() {
        this(0);
    }

    public SimpleTextWatcher(int type) {
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
