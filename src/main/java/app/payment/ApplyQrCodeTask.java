package app.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;
import data.resource.NetworkBoundResource;

/**
 * Requests an auth code; the response goes to applyQrCodeLiveData, the same live data loadFromDb
 * returns.
 */
public final class ApplyQrCodeTask extends NetworkBoundResource {
    /**
     * Creates the request.
     */
    @Override
    public LiveData<Result2<ApplyQrCodeResp>> createCall() {
        return applyQrCodeViewData.repository.applyAuthCode();
    }

    public final PaymentLiveData applyQrCodeViewData;

    /**
     * Posts the response to the live data.
     *
     * @param result The response.
     */
    @Override
    public void saveCallResult(Object result) {
        ApplyQrCodeResp resp = (ApplyQrCodeResp) result;
        // postValue lets this run off the main thread; quick successive posts may deliver only the
        // last.
        applyQrCodeViewData.applyQrCodeLiveData.postValue(resp);
    }

    public ApplyQrCodeTask(PaymentLiveData applyQrCodeViewData) {
        this.applyQrCodeViewData = applyQrCodeViewData;
    }

    /**
     * Returns the live data that receives the response.
     */
    @Override
    public MutableLiveData loadFromDb() {
        return applyQrCodeViewData.applyQrCodeLiveData;
    }
}
