/*
 * Turns a successful QR code application into entities. Each applied auth code becomes an entity
 * carrying the response and the order id, the batch is appended to the view model's list, the
 * first new entity becomes the current code, and the batch is handed to a background cache update.
 * Failures get only the base error handling.
 */
package fuel.payment.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeBean;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.storage.FuelQrCodeDatabaseHolder;
import app.payment.PaymentConfig;
import app.video.event.CacheUpdateTask;

/**
 * 申请二维码回调
 */
public final class ApplyQrCodeCallback extends BaseViewModel.SuperCallback {
    public final FuelPaymentQrCodeViewModel viewModel;

    public final String orderId;

    public ApplyQrCodeCallback(FuelPaymentQrCodeViewModel viewModel, String orderId) {
        // SuperCallback is an inner class of BaseViewModel, so this qualified call binds the
        // callback to the given view model as its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public final void onSuccess(Object o) {
        ApplyQrCodeResp applyQrCodeResp = (ApplyQrCodeResp) o;
        super.onSuccess(applyQrCodeResp);
        if (applyQrCodeResp != null && applyQrCodeResp.getAppliedAuthCodes().size() != 0) {
            List<ApplyQrCodeBean> appliedAuthCodes = applyQrCodeResp.getAppliedAuthCodes();
            ArrayList<FuelPaymentQrCodeEntity> list = new ArrayList<>();
            for (ApplyQrCodeBean bean : appliedAuthCodes) {
                list.add(new FuelPaymentQrCodeEntity(bean, applyQrCodeResp, orderId));
            }
            // The list is created lazily and here is only appended to, so codes from earlier
            // applications for this view model stay ahead of this batch.
            if (viewModel.qrCodeEntities == null) {
                viewModel.qrCodeEntities = new ArrayList<>();
            }
            viewModel.qrCodeEntities.addAll(list);
            viewModel.currentQrCodeData.setValue(list.get(0));
            // Hand the new codes to the store on a background thread
            PaymentConfig store = PaymentConfig.InstanceHolder.INSTANCE;
            FuelQrCodeDatabaseHolder.executor.execute(new CacheUpdateTask(store, orderId, 1, list));
        }
    }

    @Override
    public final void onError(BaseException e) {
        super.onError(e);
    }
}
