/*
 * Turns a layout resource id and the tag on its inflated root into the generated binding for the
 * finance module's sixty-one data-binding layouts. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 61. The switch picks the case for that
 * number, and the root's tag must equal that layout's single accepted string or the call throws.
 * InnerLayoutIdLookup holds the reverse map from tag to layout id, and InnerBrLookup names binding
 * variable ids. Static initializers fill both tables when the class loads, and this code does not
 * change them afterwards.
 */
package com.huawei.ethiopia.finance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceResultBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanRepayBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayContractDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityDepositWithDrawBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutSavingServiceBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingProductDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanProductsMarketBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemFilterProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemFinanceContractsBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemFinanceMenuBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemMarketProductTitleBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemPreApplyResultBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanMarketProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentConfirmationBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceBankaccountItemBankBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceBankaccountDialogSelectBankBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFilterProductSelectBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceDialogSavingTransactionDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceBottomDisplayDialogLayoutBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentValroVexBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedCloseSavingAccountBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedSavingAccountBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedSavingContractBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingTimeProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutCreditPaySummaryBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentCreditPayContractsBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutFinanceInactiveBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentCreditPayHomeBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayHomeBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanContractDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentLoanContractsBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentMyTelebirrTelaBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceAgreementBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityActiveSavingBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityMyTelebirrTelaBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceServiceConfigBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityValroVexBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentServiceBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentApplyLoanBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentSavingBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutSavingLoadingBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutLockedSavingHeaderBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutLockedSavingFooterBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedClosedSavingBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutLockedSavingAccountInfoBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutLockedSavingProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutSavingBannerBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityLoanCategoryMarketBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityContractDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityApplyLoanProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceLoanHomeBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityValroVexGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings, by resource id and then by the root view's tag.
 * Anything not listed gives null or 0, so the mappers from collectDependencies can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local case number from 1 to 61. The capacity of 5 only sizes
     * the array at first, and SparseIntArray grows as the static block adds every entry; a missing
     * key reads as 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        // Each put pairs a layout with the number its switch case uses. A layout added here also
        // needs a matching case and a tag key in InnerLayoutIdLookup; without a case,
        // getDataBinder checks the tag and then returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_filter_product, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_finance_contracts, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_finance_menu, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_market_product_title, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_pre_apply_result, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_loan_market_product, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_loan_product, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_repayment_confirmation, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_bankaccount_item_bank, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_bankaccount_dialog_select_bank, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_filter_product_select, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_dialog_saving_transaction_detail, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_bottom_display_dialog_layout, 13);
        // Number 14 belongs to finance_fragment_finance_market, whose case builds a binding class
        // not named after the layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_finance_market, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_locked_close_saving_account, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_locked_saving_account, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_locked_saving_contract, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_saving_product, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_saving_product_transaction, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_saving_product_transaction_title, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_saving_time_product, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_saving, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_credit_pay_summary, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_credit_pay_contracts, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_finance_inactive, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_credit_pay_home, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_credit_pay_home, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_loan_contract_detail, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_loan_contracts, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_my_telebirr_tela, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_my_telebirr_tela, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_finance_agreement, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_active_saving, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_finance_service_config, 34);
        // Number 35, activity_finance_market, likewise maps to a binding class whose name does not
        // follow the layout's.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_market, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_service, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_apply_loan, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_saving, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_saving_loading, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_locked_saving_header, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_locked_saving_footer, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_locked_saving_account, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_locked_saving_account_info, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_locked_saving_account_detail, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_locked_saving_product, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_saving_banner, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_locked_saving_product_detail, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_category_market, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_apply_loan_product, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_finance_loan_home, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_repayment, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_loan_products_market, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_saving_product_detail, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_saving_service, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_deposit_with_draw, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_credit_pay_contract_detail, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_loan_repay, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_finance_result, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_locked_closed_saving, 60);
        // Last entry, 61; the switch also has cases up to 61.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_market_guide, 61);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.finance_item_loan_product gives 7, and an id this module does not list
        // gives the default 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only listed layouts reach the tag check, so views of other modules' layouts may lack a
        // tag without error here.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root has no tag throws RuntimeException instead of returning
            // null, so no binding is built on an untagged root here.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with exactly one string, layout/ plus the layout name
            // plus _0, and passes view then bindingComponent to the Impl constructor, the reverse
            // of this method's argument order. A mismatch throws IllegalArgumentException naming
            // the layout and the tag received. Example: finance_item_finance_menu gives 3, and the
            // tag layout/finance_item_finance_menu_0 returns a new
            // FinanceItemFinanceMenuBindingImpl.
            switch (localizedLayoutId) {
                // finance_item_filter_product, number 1: equals is called on the literal, so a tag
                // that is not a String also fails the test and throws instead of causing a cast
                // error.
                case 1: {
                    if ("layout/finance_item_filter_product_0".equals(tag)) {
                        return new FinanceItemFilterProductBindingImpl(view, bindingComponent);
                    }
                    // Reached for any other tag on this layout; the message shows the tag
                    // received, which points to the view that was inflated from the wrong layout.
                    throw new IllegalArgumentException("The tag for finance_item_filter_product is invalid. Received: " + tag);
                }
                // finance_item_finance_contracts, number 2: a matching tag creates a new
                // FinanceItemFinanceContractsBindingImpl on every call, with no caching here.
                case 2: {
                    if ("layout/finance_item_finance_contracts_0".equals(tag)) {
                        return new FinanceItemFinanceContractsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_finance_contracts is invalid. Received: " + tag);
                }
                // finance_item_finance_menu, number 3, the worked example above; a tag for this
                // layout with a suffix other than _0 throws.
                case 3: {
                    if ("layout/finance_item_finance_menu_0".equals(tag)) {
                        return new FinanceItemFinanceMenuBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_finance_menu is invalid. Received: " + tag);
                }
                // finance_item_market_product_title, number 4: the accepted tag is
                // layout/finance_item_market_product_title_0, and it returns
                // FinanceItemMarketProductTitleBindingImpl.
                case 4: {
                    if ("layout/finance_item_market_product_title_0".equals(tag)) {
                        return new FinanceItemMarketProductTitleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_market_product_title is invalid. Received: " + tag);
                }
                // finance_item_pre_apply_result, number 5: same one-tag rule, and the exception
                // message names this layout so a mismatch can be traced to it.
                case 5: {
                    if ("layout/finance_item_pre_apply_result_0".equals(tag)) {
                        return new FinanceItemPreApplyResultBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_pre_apply_result is invalid. Received: " + tag);
                }
                // finance_item_loan_market_product, number 6: its tag yields
                // FinanceItemLoanMarketProductBindingImpl, while a tag naming
                // finance_item_loan_product reaches the throw here.
                case 6: {
                    if ("layout/finance_item_loan_market_product_0".equals(tag)) {
                        return new FinanceItemLoanMarketProductBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_loan_market_product is invalid. Received: " + tag);
                }
                // finance_item_loan_product, number 7: tag layout/finance_item_loan_product_0
                // yields FinanceItemLoanProductBindingImpl, and case 6's market tag would throw
                // here.
                case 7: {
                    if ("layout/finance_item_loan_product_0".equals(tag)) {
                        return new FinanceItemLoanProductBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_loan_product is invalid. Received: " + tag);
                }
                // activity_finance_repayment_confirmation, number 8: an activity layout, bound the
                // same way as the item layouts through its _0 tag.
                case 8: {
                    if ("layout/activity_finance_repayment_confirmation_0".equals(tag)) {
                        return new ActivityFinanceRepaymentConfirmationBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_repayment_confirmation is invalid. Received: " + tag);
                }
                // finance_bankaccount_item_bank, number 9: the accepted tag ends in item_bank_0,
                // and it returns FinanceBankaccountItemBankBindingImpl.
                case 9: {
                    if ("layout/finance_bankaccount_item_bank_0".equals(tag)) {
                        return new FinanceBankaccountItemBankBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_bankaccount_item_bank is invalid. Received: " + tag);
                }
                // finance_bankaccount_dialog_select_bank, number 10: a dialog layout whose tag is
                // checked and bound like the rest, with no special handling.
                case 10: {
                    if ("layout/finance_bankaccount_dialog_select_bank_0".equals(tag)) {
                        return new FinanceBankaccountDialogSelectBankBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_bankaccount_dialog_select_bank is invalid. Received: " + tag);
                }
                // finance_filter_product_select, number 11: distinct from case 1's
                // finance_item_filter_product, and each case accepts only its own tag.
                case 11: {
                    if ("layout/finance_filter_product_select_0".equals(tag)) {
                        return new FinanceFilterProductSelectBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_filter_product_select is invalid. Received: " + tag);
                }
                // finance_dialog_saving_transaction_detail, number 12: a matching tag gives
                // FinanceDialogSavingTransactionDetailBindingImpl.
                case 12: {
                    if ("layout/finance_dialog_saving_transaction_detail_0".equals(tag)) {
                        return new FinanceDialogSavingTransactionDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_dialog_saving_transaction_detail is invalid. Received: " + tag);
                }
                // finance_bottom_display_dialog_layout, number 13: the tag keeps the full layout
                // name, including its _layout ending, before adding _0.
                case 13: {
                    if ("layout/finance_bottom_display_dialog_layout_0".equals(tag)) {
                        return new FinanceBottomDisplayDialogLayoutBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_bottom_display_dialog_layout is invalid. Received: " + tag);
                }
                // finance_fragment_finance_market, number 14: the tag follows the layout name, but
                // the returned fragment binding has a differently named class, so search by that
                // class rather than the layout when changing it.
                case 14: {
                    if ("layout/finance_fragment_finance_market_0".equals(tag)) {
                        return new FinanceFragmentValroVexBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_finance_market is invalid. Received: " + tag);
                }
                // finance_item_locked_close_saving_account, number 15: close here, against closed
                // in case 60's layout; each tag must match its own spelling exactly.
                case 15: {
                    if ("layout/finance_item_locked_close_saving_account_0".equals(tag)) {
                        return new FinanceItemLockedCloseSavingAccountBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_locked_close_saving_account is invalid. Received: " + tag);
                }
                // finance_item_locked_saving_account, number 16: it differs from case 15 only by
                // the word close, so the two tags are easy to mix up.
                case 16: {
                    if ("layout/finance_item_locked_saving_account_0".equals(tag)) {
                        return new FinanceItemLockedSavingAccountBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_locked_saving_account is invalid. Received: " + tag);
                }
                // finance_item_locked_saving_contract, number 17: returns
                // FinanceItemLockedSavingContractBindingImpl for its _0 tag.
                case 17: {
                    if ("layout/finance_item_locked_saving_contract_0".equals(tag)) {
                        return new FinanceItemLockedSavingContractBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_locked_saving_contract is invalid. Received: " + tag);
                }
                // finance_item_saving_product, number 18: cases 19 to 21 have longer names built
                // on this one and need their own tags.
                case 18: {
                    if ("layout/finance_item_saving_product_0".equals(tag)) {
                        return new FinanceItemSavingProductBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_saving_product is invalid. Received: " + tag);
                }
                // finance_item_saving_product_transaction, number 19: the match must be exact, so
                // case 20's title tag does not pass here.
                case 19: {
                    if ("layout/finance_item_saving_product_transaction_0".equals(tag)) {
                        return new FinanceItemSavingProductTransactionBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_saving_product_transaction is invalid. Received: " + tag);
                }
                // finance_item_saving_product_transaction_title, number 20: builds
                // FinanceItemSavingProductTransactionTitleBindingImpl for its tag.
                case 20: {
                    if ("layout/finance_item_saving_product_transaction_title_0".equals(tag)) {
                        return new FinanceItemSavingProductTransactionTitleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_saving_product_transaction_title is invalid. Received: " + tag);
                }
                // finance_item_saving_time_product, number 21: accepts only the tag
                // layout/finance_item_saving_time_product_0.
                case 21: {
                    if ("layout/finance_item_saving_time_product_0".equals(tag)) {
                        return new FinanceItemSavingTimeProductBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_saving_time_product is invalid. Received: " + tag);
                }
                // finance_activity_saving, number 22: an activity layout; case 38's
                // finance_fragment_saving has its own tag and binding.
                case 22: {
                    if ("layout/finance_activity_saving_0".equals(tag)) {
                        return new FinanceActivitySavingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_saving is invalid. Received: " + tag);
                }
                // finance_layout_credit_pay_summary, number 23: a layout-prefixed part, bound by
                // the same tag test as whole screens.
                case 23: {
                    if ("layout/finance_layout_credit_pay_summary_0".equals(tag)) {
                        return new FinanceLayoutCreditPaySummaryBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_credit_pay_summary is invalid. Received: " + tag);
                }
                // finance_fragment_credit_pay_contracts, number 24: returns
                // FinanceFragmentCreditPayContractsBindingImpl.
                case 24: {
                    if ("layout/finance_fragment_credit_pay_contracts_0".equals(tag)) {
                        return new FinanceFragmentCreditPayContractsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_credit_pay_contracts is invalid. Received: " + tag);
                }
                // finance_layout_finance_inactive, number 25: the same one-string check, with the
                // layout name in the exception message on a mismatch.
                case 25: {
                    if ("layout/finance_layout_finance_inactive_0".equals(tag)) {
                        return new FinanceLayoutFinanceInactiveBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_finance_inactive is invalid. Received: " + tag);
                }
                // finance_fragment_credit_pay_home, number 26: the fragment-named twin of case
                // 27's activity layout, and each needs its own tag.
                case 26: {
                    if ("layout/finance_fragment_credit_pay_home_0".equals(tag)) {
                        return new FinanceFragmentCreditPayHomeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_credit_pay_home is invalid. Received: " + tag);
                }
                // finance_activity_credit_pay_home, number 27: builds
                // FinanceActivityCreditPayHomeBindingImpl.
                case 27: {
                    if ("layout/finance_activity_credit_pay_home_0".equals(tag)) {
                        return new FinanceActivityCreditPayHomeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_credit_pay_home is invalid. Received: " + tag);
                }
                // finance_activity_loan_contract_detail, number 28: distinct from case 49's
                // activity_contract_detail, which lacks the finance_ and loan_ parts.
                case 28: {
                    if ("layout/finance_activity_loan_contract_detail_0".equals(tag)) {
                        return new FinanceActivityLoanContractDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_loan_contract_detail is invalid. Received: " + tag);
                }
                // finance_fragment_loan_contracts, number 29: a matching tag returns
                // FinanceFragmentLoanContractsBindingImpl.
                case 29: {
                    if ("layout/finance_fragment_loan_contracts_0".equals(tag)) {
                        return new FinanceFragmentLoanContractsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_loan_contracts is invalid. Received: " + tag);
                }
                // Number 30, a fragment layout: its accepted tag is the layout name with layout/
                // before it and _0 after it, and it returns the matching fragment binding.
                case 30: {
                    if ("layout/finance_fragment_my_telebirr_tela_0".equals(tag)) {
                        return new FinanceFragmentMyTelebirrTelaBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_my_telebirr_tela is invalid. Received: " + tag);
                }
                // Number 31: an activity layout whose name matches case 30's with activity in
                // place of fragment, checked the same way.
                case 31: {
                    if ("layout/finance_activity_my_telebirr_tela_0".equals(tag)) {
                        return new FinanceActivityMyTelebirrTelaBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_my_telebirr_tela is invalid. Received: " + tag);
                }
                // finance_activity_finance_agreement, number 32: returns
                // FinanceActivityFinanceAgreementBindingImpl on a matching tag.
                case 32: {
                    if ("layout/finance_activity_finance_agreement_0".equals(tag)) {
                        return new FinanceActivityFinanceAgreementBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_finance_agreement is invalid. Received: " + tag);
                }
                // finance_activity_active_saving, number 33: one tag and one binding, with no
                // fallback.
                case 33: {
                    if ("layout/finance_activity_active_saving_0".equals(tag)) {
                        return new FinanceActivityActiveSavingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_active_saving is invalid. Received: " + tag);
                }
                // finance_activity_finance_service_config, number 34: a different layout from case
                // 36's finance_fragment_service, with its own tag.
                case 34: {
                    if ("layout/finance_activity_finance_service_config_0".equals(tag)) {
                        return new FinanceActivityFinanceServiceConfigBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_finance_service_config is invalid. Received: " + tag);
                }
                // activity_finance_market, number 35: like case 14, the returned activity
                // binding's class name does not follow the layout name.
                case 35: {
                    if ("layout/activity_finance_market_0".equals(tag)) {
                        return new ActivityValroVexBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_market is invalid. Received: " + tag);
                }
                // finance_fragment_service, number 36: builds FinanceFragmentServiceBindingImpl.
                case 36: {
                    if ("layout/finance_fragment_service_0".equals(tag)) {
                        return new FinanceFragmentServiceBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_service is invalid. Received: " + tag);
                }
                // finance_fragment_apply_loan, number 37: its tag differs from case 50's
                // finance_activity_apply_loan_product, and neither case accepts the other's tag.
                case 37: {
                    if ("layout/finance_fragment_apply_loan_0".equals(tag)) {
                        return new FinanceFragmentApplyLoanBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_apply_loan is invalid. Received: " + tag);
                }
                // finance_fragment_saving, number 38: the fragment-named twin of case 22.
                case 38: {
                    if ("layout/finance_fragment_saving_0".equals(tag)) {
                        return new FinanceFragmentSavingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_saving is invalid. Received: " + tag);
                }
                // finance_layout_saving_loading, number 39: returns
                // FinanceLayoutSavingLoadingBindingImpl.
                case 39: {
                    if ("layout/finance_layout_saving_loading_0".equals(tag)) {
                        return new FinanceLayoutSavingLoadingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_saving_loading is invalid. Received: " + tag);
                }
                // finance_layout_locked_saving_header, number 40: paired by name with case 41's
                // footer, and each accepts only its own tag.
                case 40: {
                    if ("layout/finance_layout_locked_saving_header_0".equals(tag)) {
                        return new FinanceLayoutLockedSavingHeaderBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_locked_saving_header is invalid. Received: " + tag);
                }
                // finance_layout_locked_saving_footer, number 41: a header tag reaching this case
                // throws.
                case 41: {
                    if ("layout/finance_layout_locked_saving_footer_0".equals(tag)) {
                        return new FinanceLayoutLockedSavingFooterBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_locked_saving_footer is invalid. Received: " + tag);
                }
                // finance_activity_locked_saving_account, number 42: a separate layout from case
                // 44's account detail activity.
                case 42: {
                    if ("layout/finance_activity_locked_saving_account_0".equals(tag)) {
                        return new FinanceActivityLockedSavingAccountBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_locked_saving_account is invalid. Received: " + tag);
                }
                // finance_layout_locked_saving_account_info, number 43: a layout part with its own
                // binding, checked by the usual tag test.
                case 43: {
                    if ("layout/finance_layout_locked_saving_account_info_0".equals(tag)) {
                        return new FinanceLayoutLockedSavingAccountInfoBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_locked_saving_account_info is invalid. Received: " + tag);
                }
                // finance_activity_locked_saving_account_detail, number 44: returns
                // FinanceActivityLockedSavingAccountDetailBindingImpl.
                case 44: {
                    if ("layout/finance_activity_locked_saving_account_detail_0".equals(tag)) {
                        return new FinanceActivityLockedSavingAccountDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_locked_saving_account_detail is invalid. Received: " + tag);
                }
                // finance_layout_locked_saving_product, number 45: distinct from case 47's product
                // detail activity.
                case 45: {
                    if ("layout/finance_layout_locked_saving_product_0".equals(tag)) {
                        return new FinanceLayoutLockedSavingProductBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_locked_saving_product is invalid. Received: " + tag);
                }
                // finance_layout_saving_banner, number 46: builds
                // FinanceLayoutSavingBannerBindingImpl for its _0 tag.
                case 46: {
                    if ("layout/finance_layout_saving_banner_0".equals(tag)) {
                        return new FinanceLayoutSavingBannerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_saving_banner is invalid. Received: " + tag);
                }
                // finance_activity_locked_saving_product_detail, number 47: a tag for case 54's
                // layout, which lacks locked_, throws here.
                case 47: {
                    if ("layout/finance_activity_locked_saving_product_detail_0".equals(tag)) {
                        return new FinanceActivityLockedSavingProductDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_locked_saving_product_detail is invalid. Received: " + tag);
                }
                // activity_loan_category_market, number 48: one of the layouts without the
                // finance_ prefix, and its tag has none either.
                case 48: {
                    if ("layout/activity_loan_category_market_0".equals(tag)) {
                        return new ActivityLoanCategoryMarketBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_loan_category_market is invalid. Received: " + tag);
                }
                // activity_contract_detail, number 49: also unprefixed; returns
                // ActivityContractDetailBindingImpl.
                case 49: {
                    if ("layout/activity_contract_detail_0".equals(tag)) {
                        return new ActivityContractDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
                }
                // finance_activity_apply_loan_product, number 50: returns
                // FinanceActivityApplyLoanProductBindingImpl.
                case 50: {
                    if ("layout/finance_activity_apply_loan_product_0".equals(tag)) {
                        return new FinanceActivityApplyLoanProductBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_apply_loan_product is invalid. Received: " + tag);
                }
                // finance_activity_finance_loan_home, number 51: its single accepted tag is
                // layout/finance_activity_finance_loan_home_0.
                case 51: {
                    if ("layout/finance_activity_finance_loan_home_0".equals(tag)) {
                        return new FinanceActivityFinanceLoanHomeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_finance_loan_home is invalid. Received: " + tag);
                }
                // activity_finance_repayment, number 52: distinct from case 8's
                // repayment_confirmation layout; equals needs the whole string, so neither tag
                // passes in the other's case.
                case 52: {
                    if ("layout/activity_finance_repayment_0".equals(tag)) {
                        return new ActivityFinanceRepaymentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_repayment is invalid. Received: " + tag);
                }
                // finance_activity_loan_products_market, number 53: products is plural here,
                // unlike the item layout of case 6.
                case 53: {
                    if ("layout/finance_activity_loan_products_market_0".equals(tag)) {
                        return new FinanceActivityLoanProductsMarketBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_loan_products_market is invalid. Received: " + tag);
                }
                // finance_activity_saving_product_detail, number 54: returns
                // FinanceActivitySavingProductDetailBindingImpl.
                case 54: {
                    if ("layout/finance_activity_saving_product_detail_0".equals(tag)) {
                        return new FinanceActivitySavingProductDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_saving_product_detail is invalid. Received: " + tag);
                }
                // finance_layout_saving_service, number 55: builds
                // FinanceLayoutSavingServiceBindingImpl.
                case 55: {
                    if ("layout/finance_layout_saving_service_0".equals(tag)) {
                        return new FinanceLayoutSavingServiceBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_saving_service is invalid. Received: " + tag);
                }
                // finance_activity_deposit_with_draw, number 56: the tag keeps the layout name's
                // deposit_with_draw spelling.
                case 56: {
                    if ("layout/finance_activity_deposit_with_draw_0".equals(tag)) {
                        return new FinanceActivityDepositWithDrawBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_deposit_with_draw is invalid. Received: " + tag);
                }
                // finance_activity_credit_pay_contract_detail, number 57: returns
                // FinanceActivityCreditPayContractDetailBindingImpl.
                case 57: {
                    if ("layout/finance_activity_credit_pay_contract_detail_0".equals(tag)) {
                        return new FinanceActivityCreditPayContractDetailBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_credit_pay_contract_detail is invalid. Received: " + tag);
                }
                // finance_activity_loan_repay, number 58: a separate layout and tag from case 52's
                // activity_finance_repayment.
                case 58: {
                    if ("layout/finance_activity_loan_repay_0".equals(tag)) {
                        return new FinanceActivityLoanRepayBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_loan_repay is invalid. Received: " + tag);
                }
                // finance_activity_finance_result, number 59: the same exact tag test applies.
                case 59: {
                    if ("layout/finance_activity_finance_result_0".equals(tag)) {
                        return new FinanceActivityFinanceResultBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_finance_result is invalid. Received: " + tag);
                }
                // finance_activity_locked_closed_saving, number 60: closed, with a d, unlike case
                // 15's close.
                case 60: {
                    if ("layout/finance_activity_locked_closed_saving_0".equals(tag)) {
                        return new FinanceActivityLockedClosedSavingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_locked_closed_saving is invalid. Received: " + tag);
                }
                // activity_finance_market_guide, number 61, the last case: it returns a guide
                // binding whose class name does not follow the layout's.
                case 61: {
                    if ("layout/activity_finance_market_guide_0".equals(tag)) {
                        return new ActivityValroVexGuideBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_market_guide is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts the table does not list, and also for a listed number without a
        // case, since the switch has no default.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For several root views, only the first view's tag is checked.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even a listed layout with a tag gets null from this overload: the switch cases above are
        // not repeated here, so this module binds no layout from a view array.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read.
        if (tag == null) {
            return 0;
        }
        // The reverse of the switch's tag strings: layout/finance_item_loan_product_0 gives
        // R.layout.finance_item_loan_product, and any other string gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is named, as _all; other ids give null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Six mappers, in this order; the capacity of 6 matches the adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        // The ethiopialib mapper is also listed, and its own dependency list repeats the first
        // four mappers here.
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
         * Maps a tag string to a layout resource id; the capacity of 5 is only a starting size,
         * and the map grows to hold all 61 keys.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            // Each key must equal the string its switch case compares, so renaming a layout means
            // changing both places and the id table.
            sKeys.put("layout/finance_item_filter_product_0", R.layout.finance_item_filter_product);
            sKeys.put("layout/finance_item_finance_contracts_0", R.layout.finance_item_finance_contracts);
            sKeys.put("layout/finance_item_finance_menu_0", R.layout.finance_item_finance_menu);
            sKeys.put("layout/finance_item_market_product_title_0", R.layout.finance_item_market_product_title);
            sKeys.put("layout/finance_item_pre_apply_result_0", R.layout.finance_item_pre_apply_result);
            sKeys.put("layout/finance_item_loan_market_product_0", R.layout.finance_item_loan_market_product);
            sKeys.put("layout/finance_item_loan_product_0", R.layout.finance_item_loan_product);
            sKeys.put("layout/activity_finance_repayment_confirmation_0", R.layout.activity_finance_repayment_confirmation);
            sKeys.put("layout/finance_bankaccount_item_bank_0", R.layout.finance_bankaccount_item_bank);
            sKeys.put("layout/finance_bankaccount_dialog_select_bank_0", R.layout.finance_bankaccount_dialog_select_bank);
            sKeys.put("layout/finance_filter_product_select_0", R.layout.finance_filter_product_select);
            sKeys.put("layout/finance_dialog_saving_transaction_detail_0", R.layout.finance_dialog_saving_transaction_detail);
            sKeys.put("layout/finance_bottom_display_dialog_layout_0", R.layout.finance_bottom_display_dialog_layout);
            sKeys.put("layout/finance_fragment_finance_market_0", R.layout.finance_fragment_finance_market);
            sKeys.put("layout/finance_item_locked_close_saving_account_0", R.layout.finance_item_locked_close_saving_account);
            sKeys.put("layout/finance_item_locked_saving_account_0", R.layout.finance_item_locked_saving_account);
            sKeys.put("layout/finance_item_locked_saving_contract_0", R.layout.finance_item_locked_saving_contract);
            sKeys.put("layout/finance_item_saving_product_0", R.layout.finance_item_saving_product);
            sKeys.put("layout/finance_item_saving_product_transaction_0", R.layout.finance_item_saving_product_transaction);
            sKeys.put("layout/finance_item_saving_product_transaction_title_0", R.layout.finance_item_saving_product_transaction_title);
            sKeys.put("layout/finance_item_saving_time_product_0", R.layout.finance_item_saving_time_product);
            sKeys.put("layout/finance_activity_saving_0", R.layout.finance_activity_saving);
            sKeys.put("layout/finance_layout_credit_pay_summary_0", R.layout.finance_layout_credit_pay_summary);
            sKeys.put("layout/finance_fragment_credit_pay_contracts_0", R.layout.finance_fragment_credit_pay_contracts);
            sKeys.put("layout/finance_layout_finance_inactive_0", R.layout.finance_layout_finance_inactive);
            sKeys.put("layout/finance_fragment_credit_pay_home_0", R.layout.finance_fragment_credit_pay_home);
            sKeys.put("layout/finance_activity_credit_pay_home_0", R.layout.finance_activity_credit_pay_home);
            sKeys.put("layout/finance_activity_loan_contract_detail_0", R.layout.finance_activity_loan_contract_detail);
            sKeys.put("layout/finance_fragment_loan_contracts_0", R.layout.finance_fragment_loan_contracts);
            sKeys.put("layout/finance_fragment_my_telebirr_tela_0", R.layout.finance_fragment_my_telebirr_tela);
            sKeys.put("layout/finance_activity_my_telebirr_tela_0", R.layout.finance_activity_my_telebirr_tela);
            sKeys.put("layout/finance_activity_finance_agreement_0", R.layout.finance_activity_finance_agreement);
            sKeys.put("layout/finance_activity_active_saving_0", R.layout.finance_activity_active_saving);
            sKeys.put("layout/finance_activity_finance_service_config_0", R.layout.finance_activity_finance_service_config);
            sKeys.put("layout/activity_finance_market_0", R.layout.activity_finance_market);
            sKeys.put("layout/finance_fragment_service_0", R.layout.finance_fragment_service);
            sKeys.put("layout/finance_fragment_apply_loan_0", R.layout.finance_fragment_apply_loan);
            sKeys.put("layout/finance_fragment_saving_0", R.layout.finance_fragment_saving);
            sKeys.put("layout/finance_layout_saving_loading_0", R.layout.finance_layout_saving_loading);
            sKeys.put("layout/finance_layout_locked_saving_header_0", R.layout.finance_layout_locked_saving_header);
            sKeys.put("layout/finance_layout_locked_saving_footer_0", R.layout.finance_layout_locked_saving_footer);
            sKeys.put("layout/finance_activity_locked_saving_account_0", R.layout.finance_activity_locked_saving_account);
            sKeys.put("layout/finance_layout_locked_saving_account_info_0", R.layout.finance_layout_locked_saving_account_info);
            sKeys.put("layout/finance_activity_locked_saving_account_detail_0", R.layout.finance_activity_locked_saving_account_detail);
            sKeys.put("layout/finance_layout_locked_saving_product_0", R.layout.finance_layout_locked_saving_product);
            sKeys.put("layout/finance_layout_saving_banner_0", R.layout.finance_layout_saving_banner);
            sKeys.put("layout/finance_activity_locked_saving_product_detail_0", R.layout.finance_activity_locked_saving_product_detail);
            sKeys.put("layout/activity_loan_category_market_0", R.layout.activity_loan_category_market);
            sKeys.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
            sKeys.put("layout/finance_activity_apply_loan_product_0", R.layout.finance_activity_apply_loan_product);
            sKeys.put("layout/finance_activity_finance_loan_home_0", R.layout.finance_activity_finance_loan_home);
            sKeys.put("layout/activity_finance_repayment_0", R.layout.activity_finance_repayment);
            sKeys.put("layout/finance_activity_loan_products_market_0", R.layout.finance_activity_loan_products_market);
            sKeys.put("layout/finance_activity_saving_product_detail_0", R.layout.finance_activity_saving_product_detail);
            sKeys.put("layout/finance_layout_saving_service_0", R.layout.finance_layout_saving_service);
            sKeys.put("layout/finance_activity_deposit_with_draw_0", R.layout.finance_activity_deposit_with_draw);
            sKeys.put("layout/finance_activity_credit_pay_contract_detail_0", R.layout.finance_activity_credit_pay_contract_detail);
            sKeys.put("layout/finance_activity_loan_repay_0", R.layout.finance_activity_loan_repay);
            sKeys.put("layout/finance_activity_finance_result_0", R.layout.finance_activity_finance_result);
            sKeys.put("layout/finance_activity_locked_closed_saving_0", R.layout.finance_activity_locked_closed_saving);
            sKeys.put("layout/activity_finance_market_guide_0", R.layout.activity_finance_market_guide);
        }
    }
}
