/*
 * Publishes the finance product list to productsResult on the service view model, the field
 * ActiveStateCallback sets to loading before it makes the request. A missing response or missing
 * list becomes a success with an empty list, so a success never carries null; errors publish the
 * exception.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import request.RequestCallback;
import app.resource.Resource;

import java.util.Collections;
import java.util.List;

/**
 * 获取产品的回调
 *
 */
public final class ProductListCallback implements RequestCallback {

    public final FinanceServiceViewModel viewModel;

    public ProductListCallback(FinanceServiceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        FinanceProductListResp result = (FinanceProductListResp) data;
        if (result == null || result.getProductList() == null) {
            // Collections.emptyList is immutable, so an observer that adds to this list gets an
            // UnsupportedOperationException.
            viewModel.productsResult.setValue(Resource.success(Collections.emptyList()));
        } else {
            List<FinanceProductInfo> productInfoList = result.getProductList();
            // The list is published as the response returned it, so an empty list from the server
            // also arrives here as a success.
            viewModel.productsResult.setValue(Resource.success(productInfoList));
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.productsResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
