/*
 * A Runnable that performs one of three deferred UI actions on its target b, chosen by a: a
 * failure toast on an activity, a reload of security questions through its view model, or
 * scrolling an emoji layout to the top.
 */
package androidx.camera.core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.activation.viewmodel.AccountActivationViewModel;
import com.huawei.kbz.chat.emoji.EmotionLayout;

public final class n1_2 implements Runnable {
    /**
     * Action selector set once in the constructor; values other than 2, 3 and 4 make run do
     * nothing.
     */
    public final int a;
    public final Object b;

    public n1_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values 2 to 4 map to fixed cases.
        switch (this.a) {
            case 2:
                MaBaseActivity.showPrepareFrameworkFailedToast((MaBaseActivity) this.b);
                return;
            case 3:
                SetEncryptedProblemActivity setEncryptedProblemActivity = (SetEncryptedProblemActivity) this.b;
                ((AccountActivationViewModel) setEncryptedProblemActivity.viewModel).loadProblems();
                return;
            case 4:
                EmotionLayout.scrollToTop((EmotionLayout) this.b);
                return;
        }
    }
}
