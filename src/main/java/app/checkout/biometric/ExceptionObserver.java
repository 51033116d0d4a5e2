/*
 * LiveData observer that passes each non-null BaseException value to the base activity's shared
 * exception handler; null values are ignored.
 */
package app.checkout.biometric;

import androidx.lifecycle.Observer;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;

public final class ExceptionObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        final BaseException baseException = (BaseException) obj;
        if (baseException != null) {
            BaseMvvmActivity.handleException(baseException);
        }
    }
}
