/*
 * Loads QR codes for an amount. With no amount and a non-empty stored RECEIVER_CODE list, it shows
 * the stored list; otherwise it asks the network.
 */
package walletui;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.List;

import app.common2.ConfigStore;
import app.network2.ApiClient;
import garsarex.presenter.BasePresenter;
import util.MapUtils;

public final class QrCodePresenter extends BasePresenter<QrCodeView> {
    public QrCodePresenter(QrCodeView qrCodeView) {
        super(qrCodeView);
    }

    public final void loadQrCodes(String amount) {
        // The amount goes out as given, with entrance 51 and empty notes.
        HashMap hashMap = MapUtils.mapOf("amount", amount, "entrance", "51");
        hashMap.put("notes", "");
        // isEmpty covers both null and an empty string.
        if (TextUtils.isEmpty(amount)) {
            // Without an amount, reuse the stored receiver codes when available.
            List list = (List) GsonUtils.fromJson(ConfigStore.getDefaultStore().getString("RECEIVER_CODE"), (new QrCodeListToken()).getType());
            if (list != null && list.size() > 0) {
                this.view.showQrCodes(amount, list);
                return;
            }
        }
        // Also reached when the amount is empty but the stored list is missing or empty.
        subscribe(ApiClient.createApi().getQrCodeList(hashMap), new QrCodeCallback(this, this.view, amount));
    }
}
