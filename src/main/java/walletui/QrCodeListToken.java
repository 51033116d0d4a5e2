/*
 * Captures the generic type List<GetQrCodeResp.QrCode> so Gson can parse a JSON array into it.
 */
package walletui;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;

import java.util.List;

class QrCodeListToken extends TypeToken<List<GetQrCodeResp.QrCode>> {
    public QrCodeListToken() {}
}
