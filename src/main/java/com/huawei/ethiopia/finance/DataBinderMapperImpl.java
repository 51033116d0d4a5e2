package com.huawei.ethiopia.finance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.databinding.FinanceItemFilterProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemFinanceContractsBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemFinanceMenuBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemMarketProductTitleBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemPreApplyResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings, by resource id and then by the root view's tag.
 * Anything not listed gives null or 0, so the mappers from collectDependencies can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_filter_product, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_finance_contracts, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_finance_menu, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_market_product_title, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_pre_apply_result, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/finance_item_filter_product_0".equals(tag)) {
                        return new FinanceItemFilterProductBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_filter_product is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/finance_item_finance_contracts_0".equals(tag)) {
                        return new FinanceItemFinanceContractsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_finance_contracts is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/finance_item_finance_menu_0".equals(tag)) {
                        return new FinanceItemFinanceMenuBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_finance_menu is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/finance_item_market_product_title_0".equals(tag)) {
                        return new FinanceItemMarketProductTitleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_market_product_title is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/finance_item_pre_apply_result_0".equals(tag)) {
                        return new FinanceItemPreApplyResultBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_pre_apply_result is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/finance_item_filter_product_0", R.layout.finance_item_filter_product);
            sKeys.put("layout/finance_item_finance_contracts_0", R.layout.finance_item_finance_contracts);
            sKeys.put("layout/finance_item_finance_menu_0", R.layout.finance_item_finance_menu);
            sKeys.put("layout/finance_item_market_product_title_0", R.layout.finance_item_market_product_title);
            sKeys.put("layout/finance_item_pre_apply_result_0", R.layout.finance_item_pre_apply_result);
        }
    }
}
