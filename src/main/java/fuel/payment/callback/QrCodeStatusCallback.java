/*
 * Ends a QR code status query: on success and failure alike it makes the same two static removal
 * calls for the code's id, one with the view model and one with the query tag, and only on success
 * publishes the response to qrCodeStatusData.
 */
package fuel.payment.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;

/***
 * 查询二维码状态回调
 */
public final class QrCodeStatusCallback extends BaseViewModel.SuperCallback {
    public final FuelPaymentQrCodeViewModel viewModel;
    public final FuelPaymentQrCodeBean qrCodeBean;
    public final String tag;

    public QrCodeStatusCallback(FuelPaymentQrCodeViewModel viewModel,
        FuelPaymentQrCodeBean qrCodeBean, String tag) {
        viewModel.super();
        this.viewModel = viewModel;
        this.qrCodeBean = qrCodeBean;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object o) {
        BaseResp baseResp = (BaseResp) o;
        super.onSuccess(baseResp);
        FuelPaymentQrCodeViewModel.removeQueryingCode(viewModel, qrCodeBean.getCodeId());
        FuelPaymentQrCodeViewModel.removeQueryTag(tag, qrCodeBean.getCodeId());
        viewModel.qrCodeStatusData.setValue(baseResp);
    }

    @Override
    public final void onError(BaseException e) {
        super.onError(e);
        // Repeating the removals here keeps both outcomes alike: whatever the two calls drop for
        // this code id and tag is dropped either way, though observers get no status on failure.
        FuelPaymentQrCodeViewModel.removeQueryingCode(viewModel, qrCodeBean.getCodeId());
        FuelPaymentQrCodeViewModel.removeQueryTag(tag, qrCodeBean.getCodeId());
    }
}
