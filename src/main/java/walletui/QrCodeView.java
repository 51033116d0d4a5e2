/*
 * View contract taking the requested amount and its QR code list, which can be null.
 */
package walletui;

import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;

import java.util.List;

import garsarex.presenter.RequestView;

public interface QrCodeView extends RequestView {
  void showQrCodes(String amount, List<GetQrCodeResp.QrCode> qrCodes);
}
