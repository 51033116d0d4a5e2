/*
 * Network callback for a QR code request. It echoes back the amount it was created with, so the
 * view can tell which request a list belongs to.
 */
package walletui;

import app.network.CallbackObserver;

import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;

import garsarex.presenter.RequestView;

public final class QrCodeCallback extends CallbackObserver {
    public final String amount;

    public final QrCodePresenter presenter;

    public QrCodeCallback(QrCodePresenter presenter, RequestView requestView, String amount) {
        super(requestView, true);
        this.presenter = presenter;
        this.amount = amount;
    }

    @Override
    public final void onErrorMessage(String message) {
        this.presenter.view.showQrCodes(this.amount, null);
    }

    @Override
    public final void onData(Object data) {
        GetQrCodeResp getQrCodeResp = (GetQrCodeResp) data;
        this.presenter.view.showQrCodes(this.amount, getQrCodeResp.getQrCodes());
    }
}
