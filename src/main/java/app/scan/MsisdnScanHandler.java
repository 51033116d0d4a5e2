/*
 * Consumes a scan result only while a callback is waiting. It parses the data as ScanQrResp JSON,
 * and if the params contain msisdn, it finishes the activity, passes the msisdn to the callback
 * and returns true.
 */
package app.scan;

import androidx.fragment.app.FragmentActivity;

import app.base.ActionHandler;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;

import java.util.Map;

import request.RequestCallback;

/**
 * Hands the msisdn of a scanned QR code to the waiting callback.
 */
public final class MsisdnScanHandler extends ActionHandler {

    public RequestCallback<String> callback;
    /**
     * The single shared instance, which also holds the pending callback.
     */
    public static final MsisdnScanHandler INSTANCE = new MsisdnScanHandler();

    @Override
    public boolean tryHandleWithParam(FragmentActivity fragmentActivity, String actionType,
            String data) {
        // With no callback set, the data is not parsed and the method returns false.
        if (callback != null) {
            ScanQrResp scanQrResp = GsonUtils.fromJson(data,
                    ScanQrResp.class);
            Map<String, String> params = scanQrResp.getParams();
            if (params.containsKey("msisdn")) {
                String msisdn = params.get("msisdn");
                fragmentActivity.finish();
                callback.onSuccess(msisdn);
                return true;
            }

        }
        // Any scan that is not consumed clears the callback, while a successful hand-off leaves it
        // set.
        callback = null;
        return false;

    }
}
