/*
 * Handles a report token response. A non-empty token is stored on the view model, saved under
 * CSM_TOKEN in the csm_report_file SPUtils store, used to re-run loadReport with the held params
 * and listener, then published through tokenData. Errors raise attemptCount, stop at maxRetries,
 * and for codes 405, 400 or 9005 fall back to a new configuration request.
 */
package app.report2;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.csm.repository.ReportConfigRepository;
import com.huawei.csm.requet.TokenResp;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import request.RequestCallback;
import app.reporting.ReportListener;

import java.util.Map;

public final class TokenRefreshCallback implements RequestCallback {
    public final ReportListener callback;
    public final ReportViewModel viewModel;
    public final Map params;

    public TokenRefreshCallback(ReportListener listener, ReportViewModel reportViewModel, Map map) {
        this.viewModel = reportViewModel;
        this.params = map;
        this.callback = listener;
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        TokenResp tokenResp = (TokenResp) obj;
        ChatLogger.logDebugWithTag("ReportViewModel", "onRefreshTokenSuccess: " + tokenResp);
        ReportViewModel reportViewModel = this.viewModel;
        // Reset on every success, even when the response turns out to hold no usable token.
        reportViewModel.attemptCount = 0;
        if (tokenResp != null) {
            TokenResp.DataBean data = tokenResp.getData();
            if (data != null) {
                String token = data.getToken();
                // An empty token ends the chain: nothing is saved, the report is not retried and
                // tokenData is not updated.
                if (TextUtils.isEmpty(token)) {
                    return;
                }
                reportViewModel.token = token;
                // Persisting through SPUtils keeps the token after the process restarts.
                SPUtils.getInstance("csm_report_file").put("CSM_TOKEN", reportViewModel.token);
                // The report is relaunched before tokenData changes, so observers see the token
                // after the retry has started.
                reportViewModel.loadReport(this.params, this.callback);
                reportViewModel.tokenData.setValue(tokenResp);
            }
        }
    }

    @Override
    public final void onComplete() {
        ChatLogger.logDebugWithTag("ReportViewModel", "onRefreshTokenComplete: ");
    }

    @Override
    public final void onError(BaseException baseException) {
        ReportViewModel reportViewModel = this.viewModel;
        // Separate from requestCount in ReportErrorCallback: with maxRetries 3, the third token
        // failure stops here.
        int attemptCount = reportViewModel.attemptCount + 1;
        reportViewModel.attemptCount = attemptCount;
        if (attemptCount >= reportViewModel.maxRetries) {
            return;
        }
        // Logged after the limit check, so the error that hits the limit is not logged.
        ChatLogger.logDebugWithTag("ReportViewModel", "onRefreshTokenError: " + baseException.getMessage());
        String errorCode = String.valueOf(baseException.getCode());
        // Unlike ReportErrorCallback, 403 and 1001 are not listed here, so those codes end the
        // chain.
        if (TextUtils.equals("405", errorCode) || TextUtils.equals("400", errorCode) || TextUtils.equals("9005", errorCode)) {
            new ReportConfigRepository().sendRequest(new ReportConfigCallback(this.callback, reportViewModel, this.params));
        }
    }
}
