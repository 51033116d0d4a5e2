package qrcode2;

import util.MapUtils;

import java.util.HashMap;

import app.network2.ApiClient;
import garsarex.presenter.BasePresenter;
import walletui.QrCodeView;

public final class QrCodePresenter extends BasePresenter<QrCodeView> {

    public QrCodePresenter(QrCodeView view) {
        super(view);
    }

    /**
     * Builds the request parameters from fixed entries plus the caller's notes, then subscribes to
     * the QR code list call. The result arrives through a QrCodeCallback bound to this presenter
     * and the same trade id.
     */
    public void requestQrCode(String tradeId, String notes) {
        HashMap params = MapUtils.mapOf(
                "amount", tradeId,
                "entrance", "50");
        params.put("notes", notes);

        subscribe(ApiClient.createApi().getQrCodeList(params), new QrCodeCallback(this, view, tradeId));
    }
}
