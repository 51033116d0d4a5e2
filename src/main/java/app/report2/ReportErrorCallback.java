/*
 * Callback for a report upload. Success resets the view model's requestCount and publishes the
 * Response to responseData. Each error raises requestCount and stops once it reaches maxRetries.
 * Otherwise a missing token is fetched through TokenRefreshCallback, and codes 403, 1001, 405, 400
 * or 9005 clear the token and refetch configuration through ReportConfigCallback. Other codes end
 * with a log.
 */
package app.report2;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.csm.repository.GetReportTokenRepository;
import com.huawei.csm.repository.ReportConfigRepository;
import com.huawei.csm.requet.Response;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import request.RequestCallback;
import app.reporting.ReportListener;

import java.util.Map;

public final class ReportErrorCallback implements RequestCallback {
    public final ReportListener callback;
    public final ReportViewModel viewModel;
    public final Map params;

    public ReportErrorCallback(ReportListener listener, ReportViewModel reportViewModel, Map map) {
        this.viewModel = reportViewModel;
        this.callback = listener;
        this.params = map;
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Response reportResponse = (Response) obj;
        ReportViewModel reportViewModel = this.viewModel;
        // Resetting here gives the next failing upload a full retry budget.
        reportViewModel.requestCount = 0;
        ChatLogger.logDebugWithTag("ReportViewModel", "onSuccess: " + reportResponse);
        reportViewModel.responseData.setValue(reportResponse);
        ChatLogger.logDebug("--report success--");
    }

    @Override
    public final void onComplete() {
        ChatLogger.logDebugWithTag("ReportViewModel", "onComplete: ");
    }

    @Override
    public final void onError(BaseException baseException) {
        String errMsg = baseException.getMessage();
        ReportViewModel viewModel = this.viewModel;
        StringBuilder sb = new StringBuilder("onError: ");
        sb.append(errMsg);
        ChatLogger.logDebugWithTag("ReportViewModel", sb.toString());
        // Counted before the check: with maxRetries 3, errors one and two go on to recovery and
        // the third stops.
        int requestCount = viewModel.requestCount + 1;
        viewModel.requestCount = requestCount;
        if (requestCount >= viewModel.maxRetries) {
            return;
        }
        if (TextUtils.isEmpty(viewModel.token)) {
            // Token requests need the params set by ReportConfigCallback; without them the error
            // is dropped.
            if (viewModel.params != null) {
                new GetReportTokenRepository(viewModel.params).sendRequest(new TokenRefreshCallback(this.callback, viewModel, this.params));
                return;
            }
            return;
        }
        // getCode is turned into a string so it can be compared against the listed codes.
        String errorCode = String.valueOf(baseException.getCode());
        if (!TextUtils.equals("403", errorCode) && !TextUtils.equals("1001", errorCode) && !TextUtils.equals("405", errorCode) && !TextUtils.equals("400", errorCode) && !TextUtils.equals("9005", errorCode)) {
            ChatLogger.logDebug("--report failed--");
            return;
        }
        // The stored token is discarded before configuration is requested again.
        viewModel.token = null;
        new ReportConfigRepository().sendRequest(new ReportConfigCallback(this.callback, viewModel, this.params));
    }
}
