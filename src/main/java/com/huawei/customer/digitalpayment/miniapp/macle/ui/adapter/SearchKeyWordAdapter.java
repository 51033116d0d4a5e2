/*
 * Fills each search-history row through the data-binding base adapter: getLayoutId names the row
 * layout, and bindItem copies the item's keyword text into it.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemSearchHistoryBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class SearchKeyWordAdapter extends DataBindingAdapter{
    @Override
    @LayoutRes
    public final int getLayoutId() {
        return R.layout.garsarex_item_search_history;
    }

    @Override
    public final void bindItem(ViewDataBinding itemBinding, int position, Object itemData) {
        // Both casts assume the binding was inflated from garsarex_item_search_history and that
        // every item is a SearchKeyWord; any other type throws ClassCastException.
        GarsarexItemSearchHistoryBinding binding = (GarsarexItemSearchHistoryBinding) itemBinding;
        SearchKeyWord info = (SearchKeyWord) itemData;
        binding.tvKeyWord.setText(info.getKeyWord());
    }
}
