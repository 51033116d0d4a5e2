/*
 * Records the result of a token refresh on SessionTokenState. Success stamps lastRefreshTime with
 * the current time and clears refreshing. An error only clears refreshing, so the elapsed time
 * still exceeds the timeout and the next check sends the refresh again.
 */
package app.session3;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import request.RequestCallback;

public final class TokenRefreshCallback implements RequestCallback {

    private final SessionTokenState state;

    public TokenRefreshCallback(SessionTokenState state) {
        this.state = state;
    }

    @Override
    public final void onLoading(Object resultData) {
    }

    @Override
    public final void onSuccess(Object resultData) {
        BaseResp response = (BaseResp) resultData;
        // This timestamp restarts the timeoutSeconds window that refreshToken measures against.
        state.lastRefreshTime = System.currentTimeMillis();
        state.refreshing = false;
    }

    @Override
    public final void onError(BaseException e) {
        SessionTokenState state = this.state;
        state.refreshing = false;
    }

    @Override
    public final void onComplete() {
    }
}
