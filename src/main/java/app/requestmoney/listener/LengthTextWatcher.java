/*
 * Keeps a character counter in the form "length/50" up to date as the watched text changes; e.g.
 * 12 characters show "12/50".
 */
package app.requestmoney.listener;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.huawei.requestmoney.R;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

import watcher.SimpleTextWatcher;

public final class LengthTextWatcher extends SimpleTextWatcher {
    public final CreateRequestMoneyFragment fragment;

    public LengthTextWatcher(CreateRequestMoneyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final void afterTextChanged(Editable editable) {
        // The counter view is looked up from the whole window's root on each change; if either the
        // root or the view is missing, the update is skipped.
        final View rootView = fragment.binding.rootHolder.getRootView();
        if (rootView == null) {
            return;
        }
        final TextView tv_length = (TextView) rootView.findViewById(R.id.tv_length);
        if (tv_length == null) {
            return;
        }
        tv_length.setText(editable.length() + "/50");
    }
}
