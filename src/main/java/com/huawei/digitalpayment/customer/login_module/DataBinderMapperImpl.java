/*
 * Maps this module's nine data binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local code from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag string against the expected tag for that code and
 * builds the matching binding. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup, and collectDependencies returns the mappers of other libraries, which the
 * data binding runtime also consults. The lookup table, the switch cases and the tag map must stay
 * in step, so adding a layout means editing all three.
 */
package com.huawei.digitalpayment.customer.login_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.login_module.databinding.ActivityAnswerOtherQuestionBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityForgotPinPathwaysBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterReviewBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivitySuccessUpgradeBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.DialogAddTransactionsBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.DialogLoginHelpBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ItemDialogChildBindingImpl;
import com.huawei.digitalpayment.customer.login_module.databinding.ItemDialogLoginHelpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes used by the switch in getDataBinder. Only codes 1 and 2 have names; codes 3 to 9
     * appear there as literals and must equal the values put into INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static final int LAYOUT_ACTIVITYANSWEROTHERQUESTION = 1;
    private static final int LAYOUT_ACTIVITYFORGOTPINPATHWAYS = 2;
    /**
     * Maps a layout resource id to its local code. SparseIntArray.get returns 0 for a missing key,
     * so 0 means the layout is not one of this module's.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_other_question, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pin_pathways, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_register_layout, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_review, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_upgrade, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_transactions, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_help, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_child, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_login_help, 9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout from another module yields 0, skips the switch and falls through to return
        // null, which leaves the layout to the other mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root tag says which layout the view was inflated from. A view without a tag
            // fails at once instead of getting a binding it may not fit.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.dialog_login_help gives code 7, so the tag must equal
            // "layout/dialog_login_help_0" to get a DialogLoginHelpBindingImpl. Any other tag
            // throws IllegalArgumentException naming the layout and the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYANSWEROTHERQUESTION: {
                    if ("layout/activity_answer_other_question_0".equals(tag)) {
                        return new ActivityAnswerOtherQuestionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_answer_other_question is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFORGOTPINPATHWAYS: {
                    if ("layout/activity_forgot_pin_pathways_0".equals(tag)) {
                        return new ActivityForgotPinPathwaysBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_pin_pathways is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_quick_register_layout_0".equals(tag)) {
                        return new ActivityQuickRegisterLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_quick_register_layout is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_register_review_0".equals(tag)) {
                        return new ActivityRegisterReviewBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_review is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_success_upgrade_0".equals(tag)) {
                        return new ActivitySuccessUpgradeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_success_upgrade is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/dialog_add_transactions_0".equals(tag)) {
                        return new DialogAddTransactionsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_transactions is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/dialog_login_help_0".equals(tag)) {
                        return new DialogLoginHelpBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login_help is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_dialog_child_0".equals(tag)) {
                        return new ItemDialogChildBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_child is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_dialog_login_help_0".equals(tag)) {
                        return new ItemDialogLoginHelpBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_login_help is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Form used when a layout has several root views. The first view's tag is checked, and a
        // null or empty array gives no binding.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch lists no layouts, so a known layout with a tag still ends at return null
            // here.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated the same as an unknown tag and gets 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Auto-unboxing happens only after the null check, so a tag missing from the map gives 0
        // rather than a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps binding variable ids to their names. Only id 0 is present, as "_all".
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps a root tag to its layout resource id. Its keys are the same tag strings that
     * getDataBinder compares against, so each entry must match a case in the switch.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_answer_other_question_0", R.layout.activity_answer_other_question);
            sKeys.put("layout/activity_forgot_pin_pathways_0", R.layout.activity_forgot_pin_pathways);
            sKeys.put("layout/activity_quick_register_layout_0", R.layout.activity_quick_register_layout);
            sKeys.put("layout/activity_register_review_0", R.layout.activity_register_review);
            sKeys.put("layout/activity_success_upgrade_0", R.layout.activity_success_upgrade);
            sKeys.put("layout/dialog_add_transactions_0", R.layout.dialog_add_transactions);
            sKeys.put("layout/dialog_login_help_0", R.layout.dialog_login_help);
            sKeys.put("layout/item_dialog_child_0", R.layout.item_dialog_child);
            sKeys.put("layout/item_dialog_login_help_0", R.layout.item_dialog_login_help);
        }
    }
}
