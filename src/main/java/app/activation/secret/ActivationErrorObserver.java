/*
 * Receives error values from LiveData, passes each one, cast to BaseException, to the shared
 * exception handler, then sets the activity's dataPicker to state 3.
 */
package app.activation.secret;

import androidx.lifecycle.Observer;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;

public final class ActivationErrorObserver implements Observer {
    public final SetEncryptedProblemActivity activity;

    public ActivationErrorObserver(SetEncryptedProblemActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any value posted here that is not a BaseException makes this cast throw
        // ClassCastException.
        BaseMvvmActivity.handleException((BaseException) obj);
        activity.dataPicker.setState(3);
    }
}
