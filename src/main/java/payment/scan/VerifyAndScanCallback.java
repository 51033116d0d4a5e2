/*
 * Adds three callbacks to RequestView: a VerifyNumberResp, a ScanQrResp and a text message.
 */
package payment.scan;

import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import garsarex.presenter.RequestView;

/**
 * description: 校验收款方，扫一扫请求的回调
 */
public interface VerifyAndScanCallback extends RequestView {


    void onVerifyNumber(VerifyNumberResp verifyResp);

    void onScanResult(ScanQrResp scanQrResp);

    void onMessage(String message);


}
