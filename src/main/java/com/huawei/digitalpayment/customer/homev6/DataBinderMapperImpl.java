/*
 * Resolves data-binding classes for this module's layouts in two steps. First,
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local number. Then the switch
 * in getDataBinder checks the root view's tag against the one string expected for that number and
 * builds the matching binding class. InnerLayoutIdLookup holds the reverse direction, from tag
 * string to resource id, for getLayoutId, and InnerBrLookup names the single binding variable id
 * it knows. All three tables are filled in static initialisers, so they are complete before any
 * method of the class can run.
 */
package com.huawei.digitalpayment.customer.homev6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.homev6.databinding.HomeEditFunctionActivityBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ActivityHomeBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentHomeBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentLifeBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6MenuPopLayoutBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemMenuPopBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentMyBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemEditFavoriteFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeEditFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeFavoriteFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeHeadFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeLifeFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomePinGroupFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemLifeBannerBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemLifeFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemMyFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemMyFunctionItemBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5LifeGroupFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5MyLoginOutBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6AppsGroupFunctionBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6FragmentAppsBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeFooterBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeHeaderBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeTitleBarBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomePopularServicesBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ActivitySearchBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemBannerBindingImpl;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6LifeGroupFunctionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings, by resource id and then by the root view's tag.
 * Anything not listed gives null or 0, so the mappers from collectDependencies can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each resource id to a local case number from 1 to 29, with no gaps or repeats. Zero
     * stays unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder uses
     * that 0 to tell a layout of another module from one of these. The 18 is only a starting
     * capacity; the array grows as the 29 puts arrive.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Each local number must match the switch case of the same number in getDataBinder and the
        // tag that case tests. Adding a layout therefore needs a put here, a case there and a tag
        // entry in InnerLayoutIdLookup, all kept in step. The numbers follow no alphabetical
        // order; only the pairing with the cases matters.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_edit_function_activity, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_activity_home, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_fragment_life, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_fragment_my, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_edit_favorite_function, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_home_edit_function, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_home_head_function, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_home_life_function, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_home_pin_group_function, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_life_function, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_my_function, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_my_function_item, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_life_group_function, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_my_login_out, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_apps_group_function, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_fragment_apps, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_home_footer, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_home_popular_services, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_item_banner, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_life_group_function, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_home_favorite_function, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_home_function, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_menu_pop_layout, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_item_menu_pop, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_activity_search, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_fragment_home, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_home_header, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_life_banner, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_home_title_bar, 29);
    }

    /**
     * Builds the binding for a layout with a single root. For example, R.layout.homev6_home_header
     * maps to 27, and a root tagged "layout/homev6_home_header_0" then yields a new
     * Homev6HomeHeaderBindingImpl. An id missing from the table maps to 0, and the method returns
     * null without reading the view. A listed id with a null tag throws RuntimeException; one with
     * any other tag throws IllegalArgumentException, naming the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The id is looked up before the view is read, so views inflated from layouts outside this
        // table are never checked for a tag here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // This check comes before the switch, so a missing tag gets its own message rather
            // than the invalid-tag message of each case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. The test is literal.equals(tag), so a tag
            // that is not a String, or a string that differs in any character, falls through to
            // that case's throw. A match returns a fresh binding built on the given view and
            // component; nothing is cached between calls.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/home_edit_function_activity_0".equals(tag)) {
                        return new HomeEditFunctionActivityBindingImpl(view, bindingComponent);
                    }
                    // A listed layout with the wrong tag throws rather than returning the null
                    // used for unlisted ids, so a mismatch surfaces at this call.
                    throw new IllegalArgumentException("The tag for home_edit_function_activity is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/homev5_activity_home_0".equals(tag)) {
                        return new Homev5ActivityHomeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_activity_home is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/homev5_fragment_life_0".equals(tag)) {
                        return new Homev5FragmentLifeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_fragment_life is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/homev5_fragment_my_0".equals(tag)) {
                        return new Homev5FragmentMyBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_fragment_my is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/homev5_item_edit_favorite_function_0".equals(tag)) {
                        return new Homev5ItemEditFavoriteFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_edit_favorite_function is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/homev5_item_home_edit_function_0".equals(tag)) {
                        return new Homev5ItemHomeEditFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_home_edit_function is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/homev5_item_home_head_function_0".equals(tag)) {
                        return new Homev5ItemHomeHeadFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_home_head_function is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/homev5_item_home_life_function_0".equals(tag)) {
                        return new Homev5ItemHomeLifeFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_home_life_function is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/homev5_item_home_pin_group_function_0".equals(tag)) {
                        return new Homev5ItemHomePinGroupFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_home_pin_group_function is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/homev5_item_life_function_0".equals(tag)) {
                        return new Homev5ItemLifeFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_life_function is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/homev5_item_my_function_0".equals(tag)) {
                        return new Homev5ItemMyFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_my_function is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/homev5_item_my_function_item_0".equals(tag)) {
                        return new Homev5ItemMyFunctionItemBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_my_function_item is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/homev5_life_group_function_0".equals(tag)) {
                        return new Homev5LifeGroupFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_life_group_function is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/homev5_my_login_out_0".equals(tag)) {
                        return new Homev5MyLoginOutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_my_login_out is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/homev6_apps_group_function_0".equals(tag)) {
                        return new Homev6AppsGroupFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_apps_group_function is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/homev6_fragment_apps_0".equals(tag)) {
                        return new Homev6FragmentAppsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_fragment_apps is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/homev6_home_footer_0".equals(tag)) {
                        return new Homev6HomeFooterBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_home_footer is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/homev6_home_popular_services_0".equals(tag)) {
                        return new Homev6HomePopularServicesBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_home_popular_services is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/homev6_item_banner_0".equals(tag)) {
                        return new Homev6ItemBannerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_item_banner is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/homev6_life_group_function_0".equals(tag)) {
                        return new Homev6LifeGroupFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_life_group_function is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/homev5_item_home_favorite_function_0".equals(tag)) {
                        return new Homev5ItemHomeFavoriteFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_home_favorite_function is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/homev5_item_home_function_0".equals(tag)) {
                        return new Homev5ItemHomeFunctionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_home_function is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/homev6_menu_pop_layout_0".equals(tag)) {
                        return new Homev6MenuPopLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_menu_pop_layout is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/homev6_item_menu_pop_0".equals(tag)) {
                        return new Homev6ItemMenuPopBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_item_menu_pop is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/homev6_activity_search_0".equals(tag)) {
                        return new Homev6ActivitySearchBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_activity_search is invalid. Received: " + tag);
                }
                // Case numbers come from the order in INTERNAL_LAYOUT_ID_LOOKUP, not from the
                // binding class names. homev5_fragment_home is 26 because it is the 26th pair put
                // there, after several homev6 layouts.
                case 26: {
                    if ("layout/homev5_fragment_home_0".equals(tag)) {
                        return new Homev5FragmentHomeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_fragment_home is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/homev6_home_header_0".equals(tag)) {
                        return new Homev6HomeHeaderBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_home_header is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/homev5_item_life_banner_0".equals(tag)) {
                        return new Homev5ItemLifeBannerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev5_item_life_banner is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/homev6_home_title_bar_0".equals(tag)) {
                        return new Homev6HomeTitleBarBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for homev6_home_title_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id maps to 0, since every case returns or throws. The switch has
        // no default, but the table only yields 1 to 29, and each of those numbers has a case.
        return null;
    }

    /**
     * Variant for layouts with several roots. A null or empty array gives null at once. Otherwise
     * only the first view's tag is inspected, and for a listed layout a null tag throws
     * RuntimeException. Past that check no branch builds a binding, so every path that does not
     * throw ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is read; the tags of the other roots are not looked at.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The reverse of the tag test in getDataBinder: it turns a root tag string into a layout
     * resource id. For example, "layout/homev5_fragment_my_0" gives R.layout.homev5_fragment_my. A
     * null or unknown tag gives 0, the same value that INTERNAL_LAYOUT_ID_LOOKUP yields for an
     * absent key.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for an absent key, and unboxing that null to int would throw
        // NullPointerException. The ternary therefore maps it to 0 before unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 has a name, "_all". SparseArray.get returns null for any other id, and that null
     * is passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Creates a new ArrayList holding six new mapper instances on each call; the capacity of 6
     * matches the six adds. The list keeps the order of the adds below, and the caller gets a
     * mutable list it can change without affecting later calls.
     */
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

    /**
     * Maps a binding variable id to its name. It holds a single pair, 0 to "_all", and is sized 1
     * to fit it exactly.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps a tag string to a layout resource id. It has 29 pairs, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same strings the switch cases test. A key spelled
     * differently here than in its case would make getLayoutId accept a tag that getDataBinder
     * rejects. The 18 is a starting capacity; HashMap resizes once its entry count passes the load
     * threshold.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            // Every key is distinct, so no put replaces an earlier one. A repeated key would
            // silently overwrite the first id, with no error raised.
            sKeys.put("layout/home_edit_function_activity_0", R.layout.home_edit_function_activity);
            sKeys.put("layout/homev5_activity_home_0", R.layout.homev5_activity_home);
            sKeys.put("layout/homev5_fragment_life_0", R.layout.homev5_fragment_life);
            sKeys.put("layout/homev5_fragment_my_0", R.layout.homev5_fragment_my);
            sKeys.put("layout/homev5_item_edit_favorite_function_0", R.layout.homev5_item_edit_favorite_function);
            sKeys.put("layout/homev5_item_home_edit_function_0", R.layout.homev5_item_home_edit_function);
            sKeys.put("layout/homev5_item_home_head_function_0", R.layout.homev5_item_home_head_function);
            sKeys.put("layout/homev5_item_home_life_function_0", R.layout.homev5_item_home_life_function);
            sKeys.put("layout/homev5_item_home_pin_group_function_0", R.layout.homev5_item_home_pin_group_function);
            sKeys.put("layout/homev5_item_life_function_0", R.layout.homev5_item_life_function);
            sKeys.put("layout/homev5_item_my_function_0", R.layout.homev5_item_my_function);
            sKeys.put("layout/homev5_item_my_function_item_0", R.layout.homev5_item_my_function_item);
            sKeys.put("layout/homev5_life_group_function_0", R.layout.homev5_life_group_function);
            sKeys.put("layout/homev5_my_login_out_0", R.layout.homev5_my_login_out);
            sKeys.put("layout/homev6_apps_group_function_0", R.layout.homev6_apps_group_function);
            sKeys.put("layout/homev6_fragment_apps_0", R.layout.homev6_fragment_apps);
            sKeys.put("layout/homev6_home_footer_0", R.layout.homev6_home_footer);
            sKeys.put("layout/homev6_home_popular_services_0", R.layout.homev6_home_popular_services);
            sKeys.put("layout/homev6_item_banner_0", R.layout.homev6_item_banner);
            sKeys.put("layout/homev6_life_group_function_0", R.layout.homev6_life_group_function);
            sKeys.put("layout/homev5_item_home_favorite_function_0", R.layout.homev5_item_home_favorite_function);
            sKeys.put("layout/homev5_item_home_function_0", R.layout.homev5_item_home_function);
            sKeys.put("layout/homev6_menu_pop_layout_0", R.layout.homev6_menu_pop_layout);
            sKeys.put("layout/homev6_item_menu_pop_0", R.layout.homev6_item_menu_pop);
            sKeys.put("layout/homev6_activity_search_0", R.layout.homev6_activity_search);
            sKeys.put("layout/homev5_fragment_home_0", R.layout.homev5_fragment_home);
            sKeys.put("layout/homev6_home_header_0", R.layout.homev6_home_header);
            sKeys.put("layout/homev5_item_life_banner_0", R.layout.homev5_item_life_banner);
            sKeys.put("layout/homev6_home_title_bar_0", R.layout.homev6_home_title_bar);
        }
    }
}
