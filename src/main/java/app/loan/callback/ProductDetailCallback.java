/*
 * Merges a fetched product detail into the given ProductInfo, marks it as shown and publishes it
 * to productResult; an error publishes the exception to the same field. Unlike
 * NullableProductDetailCallback, this class does not null-check the reply and leaves
 * selectedProductResult alone.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import request.RequestCallback;
import app.resource.Resource;

public final class ProductDetailCallback implements RequestCallback {

    public final FinanceApplyLoanViewModel viewModel;

    public final ProductInfo productInfo;

    public ProductDetailCallback(FinanceApplyLoanViewModel viewModel, ProductInfo productInfo) {
        this.viewModel = viewModel;
        this.productInfo = productInfo;
    }

    @Override
    public void onSuccess(Object data) {
        ProductDetailInfo result = (ProductDetailInfo) data;
        // The ProductInfo is changed in place, so anything holding it sees the new detail and show
        // flag, even before productResult is set.
        productInfo.setProductDetailInfo(result);
        productInfo.setShow(true);
        viewModel.productResult.setValue(Resource.success(productInfo));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.productResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
