/*
 * Base observer that maps any stream error to a BaseException with user-facing text and hands it
 * to the subclass's showError. It then calls onComplete, so cleanup placed there, such as clearing
 * a loading flag, also runs after a failure. Subclasses implement showError and their own onNext
 * and onComplete.
 */
package app.network;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParseException;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.R;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

import com.blankj.utilcode.util.NetworkUtils;
import observer.BaseObserver;
import retrofit2.HttpException;

/**
 * 错误映射观察者
 */
public abstract class ErrorMappingObserver<T> extends BaseObserver<T> {
    @Override
    public final void onError(Throwable e) {
        BaseException baseException;
        if (e == null) {
            baseException = new BaseException(ErrorMessages.getUnknownErrorMessage());
        } else if (e instanceof BaseException) {
            // A BaseException is passed through unchanged with its own description.
            baseException = (BaseException) e;
        } else if (!NetworkUtils.isConnected()) {
            baseException = new BaseException(ErrorMessages.getNetworkErrorMessage());
        } else if (e instanceof HttpException) {
            baseException = new BaseException(ErrorMessages.getNetworkErrorMessage(), e);
        } else if (e instanceof ConnectException) {
            baseException = new BaseException(Utils.getApp().getResources().getString(R.string.designstandard_network_error), e);
        } else if (e instanceof InterruptedIOException) {
            baseException = new BaseException(Utils.getApp().getResources().getString(R.string.designstandard_connection_error), e);
        } else if (e instanceof com.google.gson.JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            baseException = new BaseException(ErrorMessages.getParseErrorMessage(), e);
        } else {
            baseException = new BaseException(ErrorMessages.getUnknownErrorMessage(), e);
        }
        showError(baseException);
        // onComplete is called here because a stream that errors does not complete; subclasses
        // rely on it to finish, e.g. by clearing loading.
        onComplete();
    }

    public abstract void showError(BaseException e);
}
