package qrcode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.payment.PaymentLiveData;
import app.resource.Result2;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import data.resource.NetworkBoundResource;

import java.util.Map;

/**
 * Enables a fuel payment QR code for the payment it carries (code id, amount, vehicle and business
 * type); the answer goes to baseRespLiveData, the same live data loadFromDb returns.
 */
public final class QrCodeStatusQuery extends NetworkBoundResource {
    public final PaymentLiveData viewData;

    public final Map<String, String> params;

    public QrCodeStatusQuery(PaymentLiveData viewData, Map<String, String> params) {
        this.viewData = viewData;
        this.params = params;
    }

    @Override
    public LiveData<Result2<BaseResp>> createCall() {
        return viewData.repository.enableAuthCode(params);
    }

    @Override
    public void saveCallResult(Object result) {
        viewData.baseRespLiveData.postValue((BaseResp) result);
    }

    @Override
    public MutableLiveData loadFromDb() {
        return viewData.baseRespLiveData;
    }
}
