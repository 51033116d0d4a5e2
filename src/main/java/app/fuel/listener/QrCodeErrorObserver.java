/*
 * Observes an error stream and shows each value's message in a long toast. A value that is not a
 * BaseException throws on the cast.
 */
package app.fuel.listener;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.huawei.common.exception.BaseException;

import toast.ToastUtils2;

public final class QrCodeErrorObserver implements Observer {
    @Override
    public void onChanged(Object o) {
        BaseException baseException = (BaseException) o;
        ToastUtils2.show(Toast.LENGTH_LONG, baseException.getMessage());
    }
}
