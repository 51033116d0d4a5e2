/*
 * Sends one request per loadReport call and picks the step from what the view model already holds.
 * It sends a config request while params is null, a token request while token is empty, and
 * otherwise the report for the event. Each request gets a callback built from the listener, this
 * view model and the event.
 */
package com.huawei.csm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.report2.ReportConfigCallback;
import app.report2.ReportErrorCallback;
import app.report2.TokenRefreshCallback;

import com.huawei.csm.repository.GetReportTokenRepository;
import com.huawei.csm.repository.ReportConfigRepository;
import com.huawei.csm.repository.ReportRepository;
import com.huawei.csm.requet.Response;
import com.huawei.csm.requet.TokenResp;

import app.reporting.ReportListener;

import java.util.Map;

public class ReportViewModel extends ViewModel {
    public final MutableLiveData<Response> responseData;
    public final MutableLiveData<TokenResp> tokenData;
    public String token;
    public Map<String, Object> params;
    public int attemptCount;
    public final int maxRetries;
    public int requestCount;

    public ReportViewModel() {
        maxRetries = 3;
        responseData = new MutableLiveData<>();
        tokenData = new MutableLiveData<>();
    }

    /**
     * Never writes params or token itself, so moving past the config or token step needs them to
     * be set elsewhere before the next call.
     */
    public final void loadReport(Map<String, Object> event, ReportListener resultCallback) {
        if (params == null) {
            ReportConfigRepository configRepo = new ReportConfigRepository();
            configRepo.sendRequest(new ReportConfigCallback(resultCallback, this, event));
        } else {
            // TextUtils.isEmpty treats null and "" alike, so a token that was never set also leads
            // to the token request.
            if (TextUtils.isEmpty(token)) {
                if (params == null) {
                    return;
                }
                GetReportTokenRepository tokenRepo = new GetReportTokenRepository(params);
                tokenRepo.sendRequest(new TokenRefreshCallback(resultCallback, this, event));
            } else {
                ReportRepository reportRepo = new ReportRepository(event);
                reportRepo.sendRequest(new ReportErrorCallback(resultCallback, this, event));
            }
        }
    }
}
