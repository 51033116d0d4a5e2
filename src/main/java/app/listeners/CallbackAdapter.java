/*
 * Routes four unrelated UI callbacks to one held screen object: an album list refresh, a gender
 * pick during registration, a bank account pick in a transfer screen, and a repay button tap in a
 * loan contract. Each method casts target to its own screen type. An instance therefore only works
 * for the callback that matches the object passed to the constructor, and any other call throws
 * ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.RegionUtils;
import com.huawei.payment.mvvm.DataBindingAdapter.StringCallback;

import app.cache.AlbumMediaLoader;
import app.finance.ui.FinanceUtils;
import app.report.ReportTracker;
import callback.ItemCallback;

import java.util.List;

public final class CallbackAdapter
        implements AlbumMediaLoader.RefreshListener,
        StringCallback,
        RegisterInputInfoActivity.OptionSelectListener,
        OnItemChildClickListener,
        ItemCallback {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onListRefreshed(List list) {
        AlbumActivity activity = (AlbumActivity) target;
        // Logs the refresh under the album tag, then hands the new list and the flag true to the
        // album screen.
        ChatLogger.logInfoWithTag("AlbumActivity", "Refresh data");
        activity.updateMediaList(list, true);
    }

    @Override
    public final void onOptionSelected(int index) {
        RegisterInputInfoActivity activity = (RegisterInputInfoActivity) target;
        // index must be within genders. The label is shown, and its code is looked up in the
        // dictionary under "gender".
        activity.binding.birthdayLayout.setText(activity.genders[index]);
        activity.genderValue = RegionUtils.getValueByKey(activity.dataDictJson, activity.genders[index], "gender");
        // A valid pick clears any earlier validation error on the same field, and the chosen index
        // is stored on the activity as the current selection.
        activity.binding.birthdayLayout.setError("");
        activity.genderIndexSelected = index;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        TransferToBankActivity activity = (TransferToBankActivity) target;
        TransferBankAccount account = (TransferBankAccount) item;
        // The holder-name flag on the picked account is set to "0" before the activity receives
        // the account.
        account.setShowHolderName("0");
        activity.onAccountSelected(account);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LoanContractDetailActivity activity = (LoanContractDetailActivity) target;
        // Only the repay button reacts; taps on any other child view of the row do nothing.
        if (view.getId() == R.id.btn_repay) {
            // The click is tracked first, with the source and the product id and name, before the
            // statement screen opens.
            ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv4SpecLoanPg_Lv2Prod_pay", activity.source,
                    activity.contractInfo.getProductId(), activity.contractInfo.getProductName());
            // The statement screen gets the contract id, the whole contract, request code 1112 and
            // the tracking source.
            FinanceUtils.showLoanStatement(activity, activity.contractInfo.getContractId(), activity.contractInfo, 1112, activity.source);
        }
    }
}
