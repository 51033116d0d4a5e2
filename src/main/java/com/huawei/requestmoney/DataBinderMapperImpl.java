/*
 * Resolves the data-binding classes for seven layouts of this module. getDataBinder turns a layout
 * resource id into a local number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the tag expected for that layout before building the matching Impl
 * class. getLayoutId works the other way, from tag to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString maps binding variable ids to names. Both tables and the switch must list
 * the same layouts and tags.
 */
package com.huawei.requestmoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings, by resource id and then by the root view's tag.
 * Anything not listed gives null or 0, so the mappers from collectDependencies can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why local numbers start at 1 and 0
     * means "not this module".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_black_or_favor, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_or_favor_list, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_request_money, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_money_confirm, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_money_partial_amount, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_money_qr, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_request_money, 7);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id from another module is not in the table, so get gives 0, the branch
        // is skipped and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root has no tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must be exactly the "_0" form. The right layout with any other tag
                    // throws IllegalArgumentException, naming the tag received.
                    if ("layout/activity_add_black_or_favor_0".equals(tag)) {
                        return new com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_black_or_favor is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_black_or_favor_list_0".equals(tag)) {
                        return new com.huawei.requestmoney.databinding.ActivityBlackOrFavorListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_black_or_favor_list is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_create_request_money_0".equals(tag)) {
                        return new com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_request_money is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_request_money_confirm_0".equals(tag)) {
                        return new com.huawei.requestmoney.databinding.ActivityRequestMoneyConfirmBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_request_money_confirm is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_request_money_partial_amount_0".equals(tag)) {
                        return new com.huawei.requestmoney.databinding.ActivityRequestMoneyPartialAmountBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_request_money_partial_amount is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_request_money_qr_0".equals(tag)) {
                        return new com.huawei.requestmoney.databinding.ActivityRequestMoneyQrBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_request_money_qr is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_setting_request_money_0".equals(tag)) {
                        return new com.huawei.requestmoney.databinding.ActivitySettingRequestMoneyBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_request_money is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. A listed layout with no tag throws; in every
            // other case this method returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag answers 0, the same as a tag missing from the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps an unknown tag from failing on unboxing; it gives 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped, to "_all"; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds fresh instances of the six dependency mappers.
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
        /**
         * The keys must match the tags tested in getDataBinder. A new layout needs an entry here,
         * in INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_add_black_or_favor_0", R.layout.activity_add_black_or_favor);
            sKeys.put("layout/activity_black_or_favor_list_0", R.layout.activity_black_or_favor_list);
            sKeys.put("layout/activity_create_request_money_0", R.layout.activity_create_request_money);
            sKeys.put("layout/activity_request_money_confirm_0", R.layout.activity_request_money_confirm);
            sKeys.put("layout/activity_request_money_partial_amount_0", R.layout.activity_request_money_partial_amount);
            sKeys.put("layout/activity_request_money_qr_0", R.layout.activity_request_money_qr);
            sKeys.put("layout/activity_setting_request_money_0", R.layout.activity_setting_request_money);
        }
    }
}
