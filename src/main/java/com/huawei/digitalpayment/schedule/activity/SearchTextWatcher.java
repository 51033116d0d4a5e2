/*
 * Toggles the package-select screen between search mode and tab mode based on whether the search
 * box holds text. A non-empty query shows the search view and hides the tab group. Clearing the
 * query reverses this and tells the activity.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBinding;
import watcher.SimpleTextWatcher;

public final class SearchTextWatcher extends SimpleTextWatcher {
    public final AutomaticBuyPackageSelectPageActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
        // TextUtils.isEmpty is true for both null and zero-length text.
        if (TextUtils.isEmpty(editable)) {
            ((ActivityAutomaticSelectPageBinding) this.activity.binding).tvSearch.setVisibility(View.GONE);
            ((ActivityAutomaticSelectPageBinding) this.activity.binding).rgTabs.setVisibility(View.VISIBLE);
            // The activity is notified only on the empty case, after the tabs are visible again.
            this.activity.onSearchCleared();
            return;
        }
        ((ActivityAutomaticSelectPageBinding) this.activity.binding).tvSearch.setVisibility(View.VISIBLE);
        ((ActivityAutomaticSelectPageBinding) this.activity.binding).rgTabs.setVisibility(View.GONE);
    }

    public SearchTextWatcher(AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity) {
        super(0);
        this.activity = automaticBuyPackageSelectPageActivity;
    }
}
