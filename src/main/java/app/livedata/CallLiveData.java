/*
 * Runs a single call and exposes its outcome as Result2 values. The first onActive passes a
 * callback to call.a, and each callback path posts exactly one result. A 2xx response with a body
 * becomes SuccessResult, a non-2xx response becomes an ErrorResult with the status message or a
 * fallback text, and a thrown failure becomes an ErrorResult. Nothing here resets started, so
 * later activations keep the last posted value and do not call again.
 */
package app.livedata;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;

import app.network.ErrorMessages;
import app.resource.Result2;
import app.retrofit.coroutines.b0_2;
import app.retrofit.coroutines.b_2;
import app.retrofit.coroutines.d_2;
import app.retrofit.coroutines.t_2;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

/**
 * 以 LiveData 的形式发布一次网络请求的结果，在首次变为活跃时发起请求。
 */
public final class CallLiveData extends LiveData<Result2<Object>> {
    /**
     * Assigned from a t_2 in the constructor and read in this class only by onActive.
     */
    public final b_2 call;

    /**
     * 保证请求只发起一次
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * @param call 要执行的请求
     */
    public CallLiveData(t_2 call) {
        this.call = call;
    }

    @Override
    public void onActive() {
        super.onActive();

        // 保证了请求不会重复，置started为true
        if (started.compareAndSet(false, true)) {
            d_2<Object> callback = new d_2<Object>() {
                @Override
                public void b(@NonNull b_2<Object> call, @NonNull b0_2<Object> response2) {
                    Result2<Object> value;
                    // Field a of the response holds the raw okhttp Response and field b holds the
                    // converted body; the HTTP status alone picks the branch.
                    Response rawResponse = response2.a;

                    if (rawResponse.isSuccessful()) {
                        // A 2xx status with a null body, such as a 204 reply, is published as
                        // LoadingResult and not as success.
                        if(response2.b == null) {
                            value = new Result2.LoadingResult<>();
                        } else {
                            value = new Result2.SuccessResult<>(response2.b);
                        }
                    } else {
                        int code = rawResponse.code(); /* 系统错误码，例如 503 表示服务不可用等等 */
                        String errorMsg = rawResponse.message(); /* 错误信息，为空时使用默认文案 */
                        errorMsg = TextUtils.isEmpty(errorMsg) ? Utils.getApp().getResources().getString(com.huawei.digitalpayment.customer.baselib.R.string.designstandard_failed_to_parse_data) : errorMsg;
                        value = new Result2.ErrorResult<>(new BaseException(errorMsg));
                    }

                    /** 在非UI线程使用该方法更改LiveData中持有的数据 */
                    postValue(value);
                }

                @Override
                public void a(@NonNull b_2<Object> call, @NonNull Throwable t) {
                    // An existing BaseException keeps its own message; any other Throwable, such
                    // as an IOException from a dropped connection, is replaced by the generic
                    // network error message.
                    BaseException exception = (t instanceof BaseException) ? (BaseException) t : new BaseException(ErrorMessages.getNetworkErrorMessage());
                    postValue(new Result2.ErrorResult<>(exception));
                }
            };

            /** 发起请求，结果通过回调返回 */
            call.a(callback);
        }
    }
}
