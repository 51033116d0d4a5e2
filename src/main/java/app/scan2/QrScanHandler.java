/*
 * A singleton action handler with two scan entry points. tryHandle reads the scan result as a
 * fuel-payment QR code and routes to the fuel page for four known code values. tryHandleWithParam
 * parses a ScanQrResp and passes it to the pending scanCallback when its execute field names the
 * buy-goods amount screen. scanCallback is cleared after each unhandled attempt and on errors, so
 * it must be set again before each scan.
 */
package app.scan2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.base.ActionHandler;
import request.RequestCallback;
import app.route.RouteUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeInfo;

public final class QrScanHandler extends ActionHandler {

    public static final QrScanHandler INSTANCE = new QrScanHandler();

    public RequestCallback<ScanQrResp> scanCallback;

    @Override
    public boolean tryHandle(FragmentActivity activity, String result) {
        // Any parse failure or null result is caught and reported as not handled. A JSON code
        // outside the four listed values also returns false.
        boolean handled = false;
        try {
            FuelPaymentQrCodeInfo fuelPaymentQrCodeInfo = GsonUtils.fromJson(result, FuelPaymentQrCodeInfo.class);
            if ("FuelPaymentWithoutSubsidy".equals(fuelPaymentQrCodeInfo.getFuelPaymentQrCode())
                    || "FuelCoupon".equals(fuelPaymentQrCodeInfo.getFuelPaymentQrCode())
                    || "FuelBarrel".equals(fuelPaymentQrCodeInfo.getFuelPaymentQrCode())
                    || "Kerosene".equals(fuelPaymentQrCodeInfo.getFuelPaymentQrCode())) {
                Bundle bundle = new Bundle(1);
                bundle.putSerializable("fuelPaymentQrCodeInfo", fuelPaymentQrCodeInfo);
                RouteUtils.route(null, "/topUpModule/fuelWithoutSubsidy", bundle, null);
                handled = true;
            }
        } catch (Exception e) {
        }
        return handled;
    }

    @Override
    public boolean tryHandleWithParam(FragmentActivity activity, String originScanResult, String result) {
        // Without a pending callback, nothing is parsed and the method returns false.
        if (scanCallback != null) {
            ScanQrResp scanQrResp = GsonUtils.fromJson(result, ScanQrResp.class);
            scanQrResp.setOriginScanResult(originScanResult);
            if ("native://app/consumer/buyGoodsAmount".equals(scanQrResp.getExecute())) {
                // The scanning activity is finished before the callback receives the response. On
                // this path scanCallback is left set.
                activity.finish();
                scanCallback.onSuccess(scanQrResp);
                return true;
            }
            scanQrResp.getParams().containsKey("msisdn");
        }
        // Every path that does not hand off the response drops the callback.
        scanCallback = null;
        return false;
    }

    @Override
    public void onError(BaseException baseException) {
        // A failed scan also drops the pending callback, so a later result cannot reach it.
        scanCallback = null;
    }
}
