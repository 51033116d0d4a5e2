/*
 * Maps this module's layouts to their generated binding classes for Android data binding. A layout
 * resource id is first turned into an internal number from 1 to 9 through a static table. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built on that view. Tag strings map back to layout ids through LayoutIdMap and
 * binding variable ids map to names through BrIdMap. The mappers of other packages are returned as
 * dependencies.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityVerifyPinDispatcherBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexActivityGarsarexMiniAppBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexAllMiniAppsTitleBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemRecentUseMiniAppBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemSearchHistoryBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemSearchResultBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexRecentUseMiniAppBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexViewSearchLoadingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All four lookups read static tables filled once in static initializers, so instances carry no
 * state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the numbers 1 to 9 used by the switch in
     * getDataBinder. SparseIntArray returns 0 for a missing key, which marks a layout this mapper
     * does not own. The initial capacity of 8 grows when the ninth entry goes in.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garsarex_mini_app_search, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garsarex_activity_garsarex_mini_app, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garsarex_all_mini_apps_title, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garsarex_item_recent_use_mini_app, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garsarex_item_search_history, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garsarex_item_search_result, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garsarex_recent_use_mini_app, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garsarex_view_search_loading_layout, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_pin_dispatcher, 9);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int lid) {
        // For example, R.layout.garsarex_item_search_history gives 5, while any id not registered
        // above gives 0 and falls through to return null.
        int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(lid);
        if (layoutId > 0) {
            Object tag = view.getTag();
            // An untagged root cannot be matched to a layout variant, so a known layout with no
            // tag fails at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag "layout/<name>_0" for its layout and throws
            // IllegalArgumentException on any other tag before it builds the binding on this view
            // and component.
            switch (layoutId) {
                case 1:
                    // Example: a root tagged "layout/activity_garsarex_mini_app_search_0" builds
                    // ActivityGarsarexMiniAppSearchBindingImpl, while a tag ending in "_1" throws
                    // here.
                    if (!"layout/activity_garsarex_mini_app_search_0".equals(tag)) {
                        throw new IllegalArgumentException(androidx.databinding.a.c("The tag for activity_garsarex_mini_app_search is invalid. Received: ", tag));
                    }
                    return new ActivityGarsarexMiniAppSearchBindingImpl(view, component);
                case 2:
                    if (!"layout/garsarex_activity_garsarex_mini_app_0".equals(tag)) {
                        throw new IllegalArgumentException(androidx.databinding.a.c("The tag for garsarex_activity_garsarex_mini_app is invalid. Received: ", tag));
                    }
                    return new GarsarexActivityGarsarexMiniAppBindingImpl(view, component);
                case 3:
                    if (!"layout/garsarex_all_mini_apps_title_0".equals(tag)) {
                        throw new IllegalArgumentException(androidx.databinding.a.c("The tag for garsarex_all_mini_apps_title is invalid. Received: ", tag));
                    }
                    return new GarsarexAllMiniAppsTitleBindingImpl(view, component);
                case 4:
                    if (!"layout/garsarex_item_recent_use_mini_app_0".equals(tag)) {
                        throw new IllegalArgumentException(androidx.databinding.a.c("The tag for garsarex_item_recent_use_mini_app is invalid. Received: ", tag));
                    }
                    return new GarsarexItemRecentUseMiniAppBindingImpl(view, component);
                case 5:
                    if (!"layout/garsarex_item_search_history_0".equals(tag)) {
                        throw new IllegalArgumentException(androidx.databinding.a.c("The tag for garsarex_item_search_history is invalid. Received: ", tag));
                    }
                    return new GarsarexItemSearchHistoryBindingImpl(view, component);
                case 6:
                    if (!"layout/garsarex_item_search_result_0".equals(tag)) {
                        throw new IllegalArgumentException(androidx.databinding.a.c("The tag for garsarex_item_search_result is invalid. Received: ", tag));
                    }
                    return new GarsarexItemSearchResultBindingImpl(view, component);
                case 7:
                    if (!"layout/garsarex_recent_use_mini_app_0".equals(tag)) {
                        throw new IllegalArgumentException(androidx.databinding.a.c("The tag for garsarex_recent_use_mini_app is invalid. Received: ", tag));
                    }
                    return new GarsarexRecentUseMiniAppBindingImpl(view, component);
                case 8:
                    if (!"layout/garsarex_view_search_loading_layout_0".equals(tag)) {
                        throw new IllegalArgumentException(androidx.databinding.a.c("The tag for garsarex_view_search_loading_layout is invalid. Received: ", tag));
                    }
                    return new GarsarexViewSearchLoadingLayoutBindingImpl(view, component);
                case 9:
                    if (!"layout/activity_verify_pin_dispatcher_0".equals(tag)) {
                        throw new IllegalArgumentException(androidx.databinding.a.c("The tag for activity_verify_pin_dispatcher is invalid. Received: ", tag));
                    }
                    return new ActivityVerifyPinDispatcherBindingImpl(view, component);
                default:
                    break;
            }
        }
        // A null result means this mapper has no binding for the id.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int lid) {
        // Returns null when there are no views, the layout is not this module's, or the first view
        // is tagged. The exception is thrown only for a known layout whose first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(lid) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag, or one not listed in LayoutIdMap, gives 0, while
        // "layout/activity_verify_pin_dispatcher_0" gives R.layout.activity_verify_pin_dispatcher.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIdsByName.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int id2) {
        // Only id 0 is registered, as "_all", and SparseArray.get returns null for any other id.
        return BrIdMap.brIdNames.get(id2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call with the mappers of nine other packages, so layouts
        // those packages define are looked up through their own mappers.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.huawei.biometric.DataBinderMapperImpl());
        arrayList.add(new com.huawei.common.DataBinderMapperImpl());
        arrayList.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        arrayList.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        arrayList.add(new com.huawei.kbz.base.DataBinderMapperImpl());
        arrayList.add(new com.huawei.module_checkout.DataBinderMapperImpl());
        arrayList.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Holds binding variable names indexed by id, and only the "_all" entry at 0 exists for this
     * module.
     */
    public static final class BrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    /**
     * The reverse of the tag check in getDataBinder: each accepted root tag string maps to its
     * layout resource id. Its nine entries go into a map created with capacity 8, which resizes as
     * needed.
     */
    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(8);

        static {
            layoutIdsByName.put("layout/activity_garsarex_mini_app_search_0", Integer.valueOf(R.layout.activity_garsarex_mini_app_search));
            layoutIdsByName.put("layout/garsarex_activity_garsarex_mini_app_0", Integer.valueOf(R.layout.garsarex_activity_garsarex_mini_app));
            layoutIdsByName.put("layout/garsarex_all_mini_apps_title_0", Integer.valueOf(R.layout.garsarex_all_mini_apps_title));
            layoutIdsByName.put("layout/garsarex_item_recent_use_mini_app_0", Integer.valueOf(R.layout.garsarex_item_recent_use_mini_app));
            layoutIdsByName.put("layout/garsarex_item_search_history_0", Integer.valueOf(R.layout.garsarex_item_search_history));
            layoutIdsByName.put("layout/garsarex_item_search_result_0", Integer.valueOf(R.layout.garsarex_item_search_result));
            layoutIdsByName.put("layout/garsarex_recent_use_mini_app_0", Integer.valueOf(R.layout.garsarex_recent_use_mini_app));
            layoutIdsByName.put("layout/garsarex_view_search_loading_layout_0", Integer.valueOf(R.layout.garsarex_view_search_loading_layout));
            layoutIdsByName.put("layout/activity_verify_pin_dispatcher_0", Integer.valueOf(R.layout.activity_verify_pin_dispatcher));
        }
    }
}
