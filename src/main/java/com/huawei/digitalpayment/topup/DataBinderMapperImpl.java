/*
 * Resolves data binding classes for this module's 19 layouts. getDataBinder turns a layout
 * resource id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against that layout's expected tag and builds the matching BindingImpl. getLayoutId goes the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup. Both tables must
 * list the same layouts with matching tags, or a layout can be bound by one path and not found by
 * the other. convertBrIdToString knows only BR id 0, and collectDependencies lists the mappers of
 * the libraries this module builds on.
 */
package com.huawei.digitalpayment.topup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantConfirmBindingImpl;
import com.huawei.digitalpayment.topup.databinding.ItemAutomaticDisplayBindingImpl;
import com.huawei.digitalpayment.topup.databinding.ItemAutomaticPaymentBindingImpl;
import com.huawei.digitalpayment.topup.databinding.TopupItemRecentPayForMerchantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings, by resource id and then by the root view's tag.
 * Anything not listed gives null or 0, so the mappers from collectDependencies can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local case number from 1 to 19; the 19 is an initial
     * capacity, not a limit. SparseIntArray.get returns 0 for an id it does not hold, so numbering
     * starts at 1. That way 0 can only mean the layout is not one of these.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Case numbers here must agree with the switch in getDataBinder. For example,
        // activity_pay_bill is put as 5 and case 5 builds ActivityPayBillBindingImpl. Giving a
        // second layout an existing number would make it fail that case's tag check and throw.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_for_merchant_confirm, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_display, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automatic_payment, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_item_recent_pay_for_merchant, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_bill, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_automatic_payment_select_type, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_select_page, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_air_time, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_automatic_payment, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fuel_payment, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_cnet, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_for_merchant, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_automatic_header_layout, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_bill_details, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_bill_history, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_dialog_schedule_date_picker, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_item_buy_airtime_amount_list, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_payment, 19);
    }

    /**
     * Called with an inflated root view and the resource id of the layout it came from.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Worked example: for R.layout.activity_pay_bill this is 5. For a layout from another
        // module it is 0, the if is skipped and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Data binding marks a layout's root with the tag "layout/<name>_0". A listed layout
            // whose root has no tag cannot be matched, so this throws rather than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the expected root tag of its own layout ending in
            // _0.
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the constant, so any tag object is a safe argument. A
                    // tag that is not exactly this string, such as
                    // "layout/activity_pay_for_merchant_confirm_1" or a non-String tag, falls
                    // through to the throw below.
                    if ("layout/activity_pay_for_merchant_confirm_0".equals(tag)) {
                        return new ActivityPayForMerchantConfirmBindingImpl(view, bindingComponent);
                    }
                    // Throwing here, instead of returning null, reports a listed layout with a
                    // wrong tag as an error rather than treating it as unknown.
                    throw new IllegalArgumentException("The tag for activity_pay_for_merchant_confirm is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/item_automatic_display_0".equals(tag)) {
                        return new ItemAutomaticDisplayBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_automatic_display is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/item_automatic_payment_0".equals(tag)) {
                        return new ItemAutomaticPaymentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_automatic_payment is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/topup_item_recent_pay_for_merchant_0".equals(tag)) {
                        return new TopupItemRecentPayForMerchantBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for topup_item_recent_pay_for_merchant is invalid. Received: " + tag);
                }
                // Cases 5 to 19 name their binding classes in full instead of importing them.
                // Otherwise they follow the same check-then-build steps as cases 1 to 4.
                case 5: {
                    if ("layout/activity_pay_bill_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityPayBillBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_bill is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_create_automatic_payment_select_type_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentSelectTypeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_automatic_payment_select_type is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_automatic_select_page_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_automatic_select_page is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_bill_details_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_buy_air_time_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_buy_air_time is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_create_automatic_payment_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_automatic_payment is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/activity_fuel_payment_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityFuelPaymentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_fuel_payment is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/activity_pay_cnet_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityPayCnetBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_cnet is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/activity_pay_for_merchant_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_for_merchant is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/create_automatic_header_layout_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.CreateAutomaticHeaderLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for create_automatic_header_layout is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/item_pay_bill_details_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ItemPayBillDetailsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_bill_details is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/item_pay_bill_history_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ItemPayBillHistoryBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_bill_history is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/topup_dialog_schedule_date_picker_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.TopupDialogScheduleDatePickerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for topup_dialog_schedule_date_picker is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/topup_item_buy_airtime_amount_list_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.TopupItemBuyAirtimeAmountListBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for topup_item_buy_airtime_amount_list is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/activity_automatic_payment_0".equals(tag)) {
                        return new com.huawei.digitalpayment.topup.databinding.ActivityAutomaticPaymentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_automatic_payment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table. Every case from 1 to 19 either
        // returns a binding or throws, and the table holds no other numbers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Overload for layouts whose root is several views. A null or empty array gives null
        // before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a listed layout, only the first view's tag is checked, and only for presence. No
        // case builds a binding here, so every call that does not throw returns null.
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
        // A null tag gives 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/item_pay_bill_history_0" gives R.layout.item_pay_bill_history, while
        // "layout/item_pay_bill_history_1" is not a key, gives null and so 0. The null check is
        // needed because unboxing a null Integer would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key. So only id 0 maps to a name, "_all", and
        // every other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Six library mappers, kept in the order they are added; the capacity 6 matches that
        // count.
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

    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag: the same 19 layouts, each under
     * "layout/<name>_0", which are the same strings the switch cases compare with. Adding a layout
     * means adding it here, to the id table and as a new case.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Capacity 19 gives a table of 32 buckets. With the default load factor of 0.75 it holds
         * up to 24 keys, so all 19 fit without resizing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            sKeys.put("layout/activity_pay_for_merchant_confirm_0", R.layout.activity_pay_for_merchant_confirm);
            sKeys.put("layout/item_automatic_display_0", R.layout.item_automatic_display);
            sKeys.put("layout/item_automatic_payment_0", R.layout.item_automatic_payment);
            sKeys.put("layout/topup_item_recent_pay_for_merchant_0", R.layout.topup_item_recent_pay_for_merchant);
            sKeys.put("layout/activity_pay_bill_0", R.layout.activity_pay_bill);
            sKeys.put("layout/activity_create_automatic_payment_select_type_0", R.layout.activity_create_automatic_payment_select_type);
            sKeys.put("layout/activity_automatic_select_page_0", R.layout.activity_automatic_select_page);
            sKeys.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
            sKeys.put("layout/activity_buy_air_time_0", R.layout.activity_buy_air_time);
            sKeys.put("layout/activity_create_automatic_payment_0", R.layout.activity_create_automatic_payment);
            sKeys.put("layout/activity_fuel_payment_0", R.layout.activity_fuel_payment);
            sKeys.put("layout/activity_pay_cnet_0", R.layout.activity_pay_cnet);
            sKeys.put("layout/activity_pay_for_merchant_0", R.layout.activity_pay_for_merchant);
            sKeys.put("layout/create_automatic_header_layout_0", R.layout.create_automatic_header_layout);
            sKeys.put("layout/item_pay_bill_details_0", R.layout.item_pay_bill_details);
            sKeys.put("layout/item_pay_bill_history_0", R.layout.item_pay_bill_history);
            sKeys.put("layout/topup_dialog_schedule_date_picker_0", R.layout.topup_dialog_schedule_date_picker);
            sKeys.put("layout/topup_item_buy_airtime_amount_list_0", R.layout.topup_item_buy_airtime_amount_list);
            sKeys.put("layout/activity_automatic_payment_0", R.layout.activity_automatic_payment);
        }
    }
}
