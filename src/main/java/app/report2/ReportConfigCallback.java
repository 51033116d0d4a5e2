/*
 * Handles a report configuration response. When ak, siteId and signature are all non-empty, it
 * puts a fresh map of ak, timeStamp, siteId and signature into the view model's params, copies
 * siteId into the pending report parameters and re-runs loadReport with the original listener.
 * Errors and completion are only logged.
 */
package app.report2;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.csm.requet.ReportConfigResp;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import request.RequestCallback;
import app.reporting.ReportListener;

import java.util.HashMap;
import java.util.Map;

public final class ReportConfigCallback implements RequestCallback {
    public final ReportListener callback;
    public final ReportViewModel viewModel;
    /**
     * Parameters of the report being retried; siteId is written into this same map, so the
     * caller's map changes too.
     */
    public final Map params;

    public ReportConfigCallback(ReportListener listener, ReportViewModel reportViewModel, Map map) {
        this.viewModel = reportViewModel;
        this.params = map;
        this.callback = listener;
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ReportConfigResp reConfigResp = (ReportConfigResp) obj;
        ChatLogger.logDebugWithTag("ReportViewModel", "onRefreshTokenSuccess: " + reConfigResp);
        // If any of the three fields is missing or empty, nothing is stored and the report is not
        // retried; timeStamp is not checked.
        if (reConfigResp != null && !TextUtils.isEmpty(reConfigResp.getAk()) && !TextUtils.isEmpty(reConfigResp.getSiteId()) && !TextUtils.isEmpty(reConfigResp.getSignature())) {
            HashMap<String, Object> hashMap = new HashMap<>();
            ReportViewModel reportViewModel = this.viewModel;
            // The new map is installed first, so the puts below land in reportViewModel.params.
            reportViewModel.params = hashMap;
            hashMap.put("ak", reConfigResp.getAk());
            reportViewModel.params.put("timeStamp", reConfigResp.getTimeStamp());
            reportViewModel.params.put("siteId", reConfigResp.getSiteId());
            reportViewModel.params.put("signature", reConfigResp.getSignature());
            this.params.put("siteId", reConfigResp.getSiteId());
            // The view model now holds the params that ReportErrorCallback needs to request a
            // token.
            reportViewModel.loadReport(this.params, this.callback);
        }
    }

    @Override
    public final void onComplete() {
        ChatLogger.logDebugWithTag("ReportViewModel", "onRefreshTokenComplete: ");
    }

    @Override
    public final void onError(BaseException baseException) {
        ChatLogger.logDebugWithTag("ReportViewModel", "onRefreshTokenError: " + baseException.getMessage());
    }
}
