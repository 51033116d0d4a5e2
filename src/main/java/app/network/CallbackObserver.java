/*
 * Base observer that turns a request's lifecycle into calls on an optional RequestView and two
 * abstract hooks. When showLoading is set, onStart calls showMessage with requestTag, and both
 * onComplete and onError call showError with it. Emitted values reach onData only if non-null.
 * Errors are mapped to a BaseException whose description goes to onErrorMessage, and some cases
 * also push a BaseResp to the view's onResponse.
 */
package app.network;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParseException;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

import com.blankj.utilcode.util.NetworkUtils;
import garsarex.presenter.RequestView;
import observer.BaseObserver;
import retrofit2.HttpException;

/**
 * 回调观察者
 */
public abstract class CallbackObserver<T> extends BaseObserver<T> {
    /**
     * Set true by both constructors; onError checks it before reporting a BaseException or a lost
     * connection.
     */
    public final boolean errorEnabled;
    /**
     * Passed to the view's showMessage and showError calls; it stays null when the two-argument
     * constructor is used.
     */
    public String requestTag;
    public final RequestView view;
    public final boolean showLoading;

    public CallbackObserver(RequestView requestView, boolean sl) {
        this.errorEnabled = true;
        this.view = requestView;
        this.showLoading = sl;
    }

    public CallbackObserver(RequestView requestView, boolean sl, String tag) {
        this.errorEnabled = true;
        this.view = requestView;
        this.showLoading = sl;
        this.requestTag = tag;
    }

    @Override
    public final void onStart() {
        RequestView requestView = this.view;
        if (requestView != null && this.showLoading) {
            requestView.showMessage(requestTag);
        }
    }

    @Override
    public final void onError(Throwable e) {
        RequestView requestView = this.view;
        if (requestView != null && this.showLoading) {
            requestView.showError(requestTag);
        }
        BaseException baseException;
        // A null throwable falls back to the generic unknown-error text.
        if (e == null) {
            baseException = new BaseException(ErrorMessages.getUnknownErrorMessage());
        } else if (e instanceof BaseException) {
            baseException = (BaseException) e;
            // A BaseException keeps its own code and description: with a view it is forwarded as a
            // BaseResp to onResponse and then also reaches onErrorMessage below; with no view,
            // only onErrorMessage runs.
            if (requestView != null) {
                if (!this.errorEnabled) {
                    return;
                }

                requestView.onResponse(new BaseResp(baseException.getResponseCode(), baseException.getResponseDesc()));
            } else {
                onErrorMessage(baseException.getResponseDesc());
                return;
            }
        } else if (!NetworkUtils.isConnected()) {
            if (!this.errorEnabled) {
                return;
            }
            if (requestView != null) {
                requestView.onResponse(new BaseResp("NETWORK_DISCONNECT", ErrorMessages.getNetworkErrorMessage()));
            }
            baseException = new BaseException(ErrorMessages.getNetworkErrorMessage());
        } else if (e instanceof HttpException) {
            baseException = new BaseException(ErrorMessages.getNetworkErrorMessage(), e);
        } else if (e instanceof ConnectException) {
            baseException = new BaseException(Utils.getApp().getResources().getString(R.string.designstandard_network_error), e);
        } else if (e instanceof InterruptedIOException) {
            baseException = new BaseException(Utils.getApp().getResources().getString(R.string.designstandard_connection_error), e);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            baseException = new BaseException(ErrorMessages.getParseErrorMessage(), e);
        } else {
            baseException = new BaseException(ErrorMessages.getUnknownErrorMessage(), e);
        }


        // Every branch that did not return ends here, so onErrorMessage gets one message per such
        // error.
        onErrorMessage(baseException.getResponseDesc());
    }

    @Override
    public final void onComplete() {
        RequestView requestView = this.view;
        if (requestView != null && this.showLoading) {
            // Completion calls showError with the tag, as onError does, so the view gets the same
            // call whether the request succeeded or failed.
            requestView.showError(requestTag);
        }
    }

    @Override
    public final void onNext(T obj) {
        // Null values are dropped instead of reaching onData.
        if (obj != null) {
            onData(obj);
        }
    }

    /**
     * Receives the mapped error text; onError calls it at most once per error.
     */
    public abstract void onErrorMessage(String message);

    public abstract void onData(T data);
}
