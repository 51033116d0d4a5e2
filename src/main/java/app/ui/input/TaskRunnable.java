/*
 * Runs one of three deferred actions, picked by the type code given at construction. Type 0 opens
 * the secure keyboard for an edit text, and type 1 starts loading recent transfers for the
 * send-money screen. Any other value refreshes one official account record through the database
 * manager. The payload must have the class that its type expects, or the cast throws.
 */
package app.ui.input;

import com.huawei.digitalpayment.customer.baselib.mvvm.data.Status;
import com.huawei.digitalpayment.customer.viewlib.view.SafeKeyBoardEditText;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.huawei.module_checkout.p2ptransfer.repository.QueryRecentTransferRepository;
import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;
import com.belrebex.base.db.manager.DbOfficialManager;
import com.belrebex.chat.message.CYOfficialAccountVo;

import checkout.transfer.callback.RecentTransfersCallback;

/**
 * Task Runnable
 */
public final class TaskRunnable implements Runnable {

    /**
     * Which class this must be depends on type; run casts it without a check.
     */
    public final Object payload;

    public final int type;

    public TaskRunnable(Object payload, final int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                SafeKeyBoardEditText editText = (SafeKeyBoardEditText) payload;
                editText.showKeyboard();
                return;
            }
            case 1: {
                SendMoneyInputPhoneActivity activity = (SendMoneyInputPhoneActivity) payload;
                SendMoneyInputPhoneViewModel viewModel = (SendMoneyInputPhoneViewModel) activity.viewModel;
                // Status is set to LOADING before the request is sent, and the callback gets the
                // same view model to report into.
                viewModel.recentTransfersStatus.setValue(Status.LOADING);
                // A new repository is created on every run.
                QueryRecentTransferRepository repository = new QueryRecentTransferRepository();
                repository.sendRequest(new RecentTransfersCallback(viewModel));
                return;
            }
            default: {
                // Every type other than 0 and 1 ends up here, negative values included.
                CYOfficialAccountVo accountVo = (CYOfficialAccountVo) payload;
                DbOfficialManager.refreshSingle(accountVo);
                return;
            }
        }
    }

}
