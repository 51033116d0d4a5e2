/*
 * Rebuilds otherFunctions from serverOtherFunctions each time the search text changes, then has
 * the activity set up its adapter again; only afterTextChanged does any work.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.Locale;

/**
 * Filters the edit screen's other functions to those whose name holds the typed text (any case);
 * empty text shows them all again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final EditFunctionActivity activity;

    public SearchTextWatcher(EditFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming the text and lowering both sides with Locale.ROOT makes the match ignore case
        // and locale, so "  Pay " matches "Paybill".
        String text = s.toString().trim().toLowerCase(Locale.ROOT);
        activity.otherFunctions.clear();
        for (Object item : activity.serverOtherFunctions) {
            String name = ((HomeFunction) item).getFuncName();
            // An entry whose name is null never matches a non-empty search but still shows when
            // the text is empty.
            if (text.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(text))) {
                activity.otherFunctions.add(item);
            }
        }
        activity.setupOtherAdapter();
    }
}
