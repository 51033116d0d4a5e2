package androidx.camera.video;

import androidx.core.widget.ContentLoadingProgressBar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.belrebex.base.db.manager.DbMessageManager;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.chat.CYCallback;

import java.util.List;

/** Runs one of several deferred tasks, chosen by the index given at construction. */
public final class k_2 implements Runnable {

    public final int a;

    public final Object b;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Object obj2 = this.b;
        // The index picks both the task and the type b is cast to; a mismatched pair throws
        // ClassCastException. Any index outside 2 to 5 runs the chat callback case.
        switch (i) {
            case 2:
                MaBaseActivity.openMiniProgramSafely((MaBaseActivity) obj2);
                return;
            case 3:
                LockedSavingProductDetailActivity lockedSavingProductDetailActivity = (LockedSavingProductDetailActivity) obj2;
                int i2 = LockedSavingProductDetailActivity.defaultCode;
                // Reloads using the activity's productUniqueId as it stands when the task runs, not
                // when it was queued.
                lockedSavingProductDetailActivity.viewModel.loadDetail(lockedSavingProductDetailActivity.productUniqueId);
                return;
            case 4:
                SendMoneyInputPhoneActivity sendMoneyInputPhoneActivity = (SendMoneyInputPhoneActivity) obj2;
                KeyboardUtils.showSoftInput(sendMoneyInputPhoneActivity.binding.phoneInput.getEditText());
                return;
            case 5:
                // Field b must be the List handed to deleteByMids.
                DbMessageManager.deleteByMids((List) obj2);
                return;
            default:
                ChatManagerImpl.failSmileRecordWrongGroup((CYCallback) obj2);
                return;
        }
    }

    /**
     * Takes the object first and the index second, the reverse of field order.
     */
    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
