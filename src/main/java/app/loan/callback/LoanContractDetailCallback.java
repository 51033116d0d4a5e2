/*
 * Publishes the product detail fetched for a loan contract to productDetailResult, as success with
 * the ProductDetailInfo or as error with the exception; completion and loading are left empty.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import request.RequestCallback;
import app.resource.Resource;

public final class LoanContractDetailCallback implements RequestCallback {

    public final LoanContractDetailViewModel viewModel;

    public LoanContractDetailCallback(LoanContractDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // The reply must already be a ProductDetailInfo; it is passed on without being changed or
        // checked for null.
        ProductDetailInfo result = (ProductDetailInfo) data;
        viewModel.productDetailResult.setValue(Resource.success(result));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.productDetailResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
