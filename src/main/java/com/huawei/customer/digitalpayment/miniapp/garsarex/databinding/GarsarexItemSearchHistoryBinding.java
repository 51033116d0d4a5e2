/*
 * Gives adapters the keyword TextView of a search-history row; whoever builds the binding finds
 * that view and passes it to the constructor.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of garsarex_item_search_history: the keyword of one saved search.
 */
public abstract class GarsarexItemSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvKeyWord;

    public GarsarexItemSearchHistoryBinding(Object obj, View view, TextView tvKeyWord) {
        // Zero tells the data-binding base class that this layout has no observable variables to
        // track.
        super(obj, view, 0);
        this.tvKeyWord = tvKeyWord;
    }
}
