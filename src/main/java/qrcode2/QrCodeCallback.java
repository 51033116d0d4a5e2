package qrcode2;

import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import garsarex.presenter.RequestView;

/**
 * Passes the QR code list result back to the presenter's view, tagged with the trade id that was
 * given when the request was made. A successful reply sends the codes from GetQrCodeResp. An error
 * message sends null in place of the list, so the view has to handle a null list.
 */
public final class QrCodeCallback extends CallbackObserver {
    public final QrCodePresenter presenter;
    public final String tradeId;

    public QrCodeCallback(QrCodePresenter presenter, RequestView view, String tradeId) {
        super(view, true);
        this.presenter = presenter;
        this.tradeId = tradeId;
    }

    @Override
    public void onData(Object data) {
        GetQrCodeResp resp = (GetQrCodeResp) data;
        presenter.view.showQrCodes(tradeId, resp.getQrCodes());
    }

    @Override
    public void onErrorMessage(String message) {
        presenter.view.showQrCodes(tradeId, null);
    }
}
