/*
 * Resolves this module's ten layouts to their generated binding classes and back. The static table
 * turns a layout resource id into a local code from 1 to 10; getDataBinder uses that code to pick
 * a case, checks the root view's tag against the one expected string and constructs the binding.
 * InnerLayoutIdLookup holds the reverse mapping from those same tag strings to resource ids for
 * getLayoutId, and InnerBrLookup names binding variable id 0. collectDependencies hands the
 * data-binding framework the mappers of eight other modules, which cover layouts not listed here.
 */
package com.huawei.bank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.bank.databinding.ActivityTransferToBankBindingImpl;
import com.huawei.bank.databinding.ActivityTransferToBankInputAmountBindingImpl;
import com.huawei.bank.databinding.ActivityTransferToWalletBindingImpl;
import com.huawei.bank.databinding.BankaccountDialogSelectBankBindingImpl;
import com.huawei.bank.databinding.BankaccountItemBankBindingImpl;
import com.huawei.bank.databinding.BankaccountItemRecentTransferBankAccountBindingImpl;
import com.huawei.bank.databinding.BankaccountItemSearchRecentTransferBankAccountBindingImpl;
import com.huawei.bank.databinding.DialogLinkBankAccountTipsBindingImpl;
import com.huawei.bank.databinding.DialogUnlinkBankAccountBindingImpl;
import com.huawei.bank.databinding.TransferRecentTransferBankLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * reserved to mean "not one of this module's layouts". A new layout needs the next unused
     * positive code, a constant here, an entry in the static block, a case in getDataBinder and a
     * tag in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYTRANSFERTOBANK = 1;
    private static final int LAYOUT_ACTIVITYTRANSFERTOBANKINPUTAMOUNT = 2;
    private static final int LAYOUT_ACTIVITYTRANSFERTOWALLET = 3;
    private static final int LAYOUT_BANKACCOUNTDIALOGSELECTBANK = 4;
    private static final int LAYOUT_BANKACCOUNTITEMBANK = 5;
    private static final int LAYOUT_BANKACCOUNTITEMRECENTTRANSFERBANKACCOUNT = 6;
    private static final int LAYOUT_BANKACCOUNTITEMSEARCHRECENTTRANSFERBANKACCOUNT = 7;
    private static final int LAYOUT_DIALOGLINKBANKACCOUNTTIPS = 8;
    private static final int LAYOUT_DIALOGUNLINKBANKACCOUNT = 9;
    private static final int LAYOUT_TRANSFERRECENTTRANSFERBANKLAYOUT = 10;
    /**
     * Keyed by layout resource id; the initial capacity of 10 matches the ten entries put in the
     * static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);
    static {
        // R and com.huawei.bank.R name the same class here, since this file is in package
        // com.huawei.bank, so both spellings point at this module's layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.bank.R.layout.activity_transfer_to_bank, LAYOUT_ACTIVITYTRANSFERTOBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.bank.R.layout.activity_transfer_to_bank_input_amount, LAYOUT_ACTIVITYTRANSFERTOBANKINPUTAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_to_wallet, LAYOUT_ACTIVITYTRANSFERTOWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankaccount_dialog_select_bank, LAYOUT_BANKACCOUNTDIALOGSELECTBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankaccount_item_bank, LAYOUT_BANKACCOUNTITEMBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankaccount_item_recent_transfer_bank_account, LAYOUT_BANKACCOUNTITEMRECENTTRANSFERBANKACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankaccount_item_search_recent_transfer_bank_account, LAYOUT_BANKACCOUNTITEMSEARCHRECENTTRANSFERBANKACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.bank.R.layout.dialog_link_bank_account_tips, LAYOUT_DIALOGLINKBANKACCOUNTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.bank.R.layout.dialog_unlink_bank_account, LAYOUT_DIALOGUNLINKBANKACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.bank.R.layout.transfer_recent_transfer_bank_layout, LAYOUT_TRANSFERRECENTTRANSFERBANKLAYOUT);
    }

    /**
     * Worked example: for R.layout.bankaccount_item_bank the lookup yields 5, the root view's tag
     * must equal "layout/bankaccount_item_bank_0", and a BankaccountItemBankBindingImpl is built
     * on that view with the given component. A layout id not in the table yields 0 and the method
     * returns null, which lets the framework's other mappers handle it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be this module's, so unrelated
            // views without a tag return null instead of throwing, while a known layout on an
            // untagged view is treated as an error.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with equals against one exact string, so a tag of another
            // type or spelling falls through to the IllegalArgumentException that reports what was
            // received.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYTRANSFERTOBANK: {
                    if("layout/activity_transfer_to_bank_0".equals(tag)) {
                        return new com.huawei.bank.databinding.ActivityTransferToBankBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_to_bank is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSFERTOBANKINPUTAMOUNT: {
                    if("layout/activity_transfer_to_bank_input_amount_0".equals(tag)) {
                        return new com.huawei.bank.databinding.ActivityTransferToBankInputAmountBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_to_bank_input_amount is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSFERTOWALLET: {
                    if("layout/activity_transfer_to_wallet_0".equals(tag)) {
                        return new ActivityTransferToWalletBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_to_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_BANKACCOUNTDIALOGSELECTBANK: {
                    if("layout/bankaccount_dialog_select_bank_0".equals(tag)) {
                        return new BankaccountDialogSelectBankBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for bankaccount_dialog_select_bank is invalid. Received: " + tag);
                }
                case  LAYOUT_BANKACCOUNTITEMBANK: {
                    if("layout/bankaccount_item_bank_0".equals(tag)) {
                        return new BankaccountItemBankBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for bankaccount_item_bank is invalid. Received: " + tag);
                }
                case  LAYOUT_BANKACCOUNTITEMRECENTTRANSFERBANKACCOUNT: {
                    if("layout/bankaccount_item_recent_transfer_bank_account_0".equals(tag)) {
                        return new BankaccountItemRecentTransferBankAccountBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for bankaccount_item_recent_transfer_bank_account is invalid. Received: " + tag);
                }
                case  LAYOUT_BANKACCOUNTITEMSEARCHRECENTTRANSFERBANKACCOUNT: {
                    if("layout/bankaccount_item_search_recent_transfer_bank_account_0".equals(tag)) {
                        return new BankaccountItemSearchRecentTransferBankAccountBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for bankaccount_item_search_recent_transfer_bank_account is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLINKBANKACCOUNTTIPS: {
                    if("layout/dialog_link_bank_account_tips_0".equals(tag)) {
                        return new DialogLinkBankAccountTipsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_link_bank_account_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUNLINKBANKACCOUNT: {
                    if("layout/dialog_unlink_bank_account_0".equals(tag)) {
                        return new DialogUnlinkBankAccountBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_unlink_bank_account is invalid. Received: " + tag);
                }
                case  LAYOUT_TRANSFERRECENTTRANSFERBANKLAYOUT: {
                    if("layout/transfer_recent_transfer_bank_layout_0".equals(tag)) {
                        return new TransferRecentTransferBankLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for transfer_recent_transfer_bank_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table; every code from 1 to 10 has a case
        // that either returns a binding or throws.
        return null;
    }

    /**
     * Variant for layouts with several root views. Null or empty arrays return null; for a known
     * layout only views[0] must carry a tag, and since no case follows that check, the result is
     * null for every input that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup by tag: "layout/dialog_unlink_bank_account_0" gives
     * R.layout.dialog_unlink_bank_account, while null or an unlisted tag gives 0, the same
     * not-found value the SparseIntArray uses above.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps the unboxing of a missing entry from throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns "_all" for id 0 and null for any other id, because SparseArray.get returns null for
     * a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added; each call builds new instances rather than
        // reusing earlier ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.module_checkout.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding variable names by id; only id 0 is registered, so convertBrIdToString knows no other
     * variable name in this module.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Tag string to layout resource id; each key must match the string its case in getDataBinder
     * accepts, or getLayoutId and getDataBinder will disagree about the same layout.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_transfer_to_bank_0", com.huawei.bank.R.layout.activity_transfer_to_bank);
            sKeys.put("layout/activity_transfer_to_bank_input_amount_0", com.huawei.bank.R.layout.activity_transfer_to_bank_input_amount);
            sKeys.put("layout/activity_transfer_to_wallet_0", R.layout.activity_transfer_to_wallet);
            sKeys.put("layout/bankaccount_dialog_select_bank_0", R.layout.bankaccount_dialog_select_bank);
            sKeys.put("layout/bankaccount_item_bank_0", R.layout.bankaccount_item_bank);
            sKeys.put("layout/bankaccount_item_recent_transfer_bank_account_0", R.layout.bankaccount_item_recent_transfer_bank_account);
            sKeys.put("layout/bankaccount_item_search_recent_transfer_bank_account_0", R.layout.bankaccount_item_search_recent_transfer_bank_account);
            sKeys.put("layout/dialog_link_bank_account_tips_0", com.huawei.bank.R.layout.dialog_link_bank_account_tips);
            sKeys.put("layout/dialog_unlink_bank_account_0", com.huawei.bank.R.layout.dialog_unlink_bank_account);
            sKeys.put("layout/transfer_recent_transfer_bank_layout_0", com.huawei.bank.R.layout.transfer_recent_transfer_bank_layout);
        }
    }
}
