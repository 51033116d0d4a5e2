/*
 * Runnable that performs one deferred UI or data step on an untyped target, chosen by kind 1 to 5.
 * Any other kind, including 0, does nothing, because the switch has no default. The target must be
 * of the type its case casts to.
 */
package androidx.camera.core;

import android.content.Intent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.astp.garsarex.ui.MaSnackBar;
import com.huawei.astp.garsarex.ui.map.MaGoogleMap;
import com.huawei.bank.link.LinkYourBankAccountActivity;
import com.huawei.bank.transfer.activity.MultiCaseObserver;
import com.huawei.payment.dialog.AddNoteDialog;
import com.journeyapps.barcodescanner.CaptureManager;

import data.resource.NetworkBoundResource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

public final class DelayedActionRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                MaSnackBar.dismissSnackBar((MaSnackBar) this.target);
                return;
            case 2:
                MaGoogleMap.runFutureTask((FutureTask) this.target);
                return;
            case 3:
                // Kinds 3 and 5 both open the soft keyboard on a text field: here the bank account
                // number input, in case 5 the note field.
                KeyboardUtils.showSoftInput(((LinkYourBankAccountActivity) this.target).binding.inputBankAccountNumber.getEditText());
                return;
            case 4:
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) this.target;
                // Adds the database LiveData as a source of the result, observed by a
                // MultiCaseObserver of kind 2 that wraps the same resource.
                networkBoundResource.result.addSource(networkBoundResource.loadFromDb(), new MultiCaseObserver(networkBoundResource, 2));
                return;
            case 5:
                KeyboardUtils.showSoftInput(((AddNoteDialog) this.target).binding.etNote);
                return;
        }
    }
}
