/*
 * Serves the data binding runtime for five layouts. getDataBinder turns a layout resource id into
 * a local index, checks the root view's tag against "layout/<name>_0", then builds that binding.
 * getLayoutId maps a tag back to its resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding ids through InnerBrLookup. Both layout tables must list the
 * same layouts: a layout in only one of them gets an id from getLayoutId that getDataBinder
 * answers with null.
 */
package com.huawei.module_checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.module_checkout.databinding.ActivityHtmlpaymentBindingImpl;
import com.huawei.module_checkout.databinding.ActivityYijieH5PayConfirmBindingImpl;
import com.huawei.module_checkout.databinding.ActivityZenvoDexConfirmBindingImpl;
import com.huawei.module_checkout.databinding.ItemOdDisplayGroupBindingImpl;
import com.huawei.module_checkout.databinding.ItemValroVexBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings, by resource id and then by the root view's tag.
 * Anything not listed gives null or 0, so the mappers from collectDependencies can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as not ours.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_htmlpayment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yijie_h5_pay_confirm, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_od_display_group, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valro_vex_banner, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zenvo_dex_confirm, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.item_od_display_group gives 3, while any other module's layout
        // gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout must have a tagged root; a root without a tag throws here instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // A root tagged for another configuration of the same layout fails this check
                    // and throws, so the wrong binding class is never built.
                    if ("layout/activity_htmlpayment_0".equals(tag)) {
                        return new ActivityHtmlpaymentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_htmlpayment is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_yijie_h5_pay_confirm_0".equals(tag)) {
                        return new ActivityYijieH5PayConfirmBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_yijie_h5_pay_confirm is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_od_display_group_0".equals(tag)) {
                        return new ItemOdDisplayGroupBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_od_display_group is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_valro_vex_banner_0".equals(tag)) {
                        return new ItemValroVexBannerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_valro_vex_banner is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_zenvo_dex_confirm_0".equals(tag)) {
                        return new ActivityZenvoDexConfirmBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_zenvo_dex_confirm is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null. For known layouts only the first root's tag is
        // checked, and every path then returns null.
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
        // A null tag gives 0, the same answer as an unlisted tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing tag gives null from the map, which becomes 0 here, so unboxing never throws.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is listed, and it maps to "_all"; any other id gives null from the
        // SparseArray.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, with capacity for the six mappers added below.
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
         * The keys are the tag strings getDataBinder compares against, and the values are the
         * R.layout ids, so a tag resolves to a layout that INTERNAL_LAYOUT_ID_LOOKUP indexes.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_htmlpayment_0", R.layout.activity_htmlpayment);
            sKeys.put("layout/activity_yijie_h5_pay_confirm_0", R.layout.activity_yijie_h5_pay_confirm);
            sKeys.put("layout/item_od_display_group_0", R.layout.item_od_display_group);
            sKeys.put("layout/item_valro_vex_banner_0", R.layout.item_valro_vex_banner);
            sKeys.put("layout/activity_zenvo_dex_confirm_0", R.layout.activity_zenvo_dex_confirm);
        }
    }
}
