/*
 * Attaches a fetched product detail to the given ProductInfo and publishes it to two view model
 * fields, but only when the reply is non-null. The ProductInfo is changed in place, so the same
 * object reaches both selectedProductResult and productResult. Errors are published to
 * selectedProductResult only, and productResult keeps its previous value.
 */
package app.loan.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import request.RequestCallback;
import app.resource.Resource;

/**
 * @Description: 产品详情回调，结果为空时不做处理
 *
 */
public final class NullableProductDetailCallback implements RequestCallback {

    public final FinanceApplyLoanViewModel viewModel;
    public final ProductInfo productInfo;

    public NullableProductDetailCallback(FinanceApplyLoanViewModel viewModel, ProductInfo productInfo) {
        this.viewModel = viewModel;
        this.productInfo = productInfo;
    }

    @Override
    public void onSuccess(Object data) {
        ProductDetailInfo result = (ProductDetailInfo) data;
        // 将结果放入到返回结果中
        if (result != null) {
            productInfo.setProductDetailInfo(result);
            viewModel.selectedProductResult.setValue(Resource.success(productInfo));
            viewModel.productResult.setValue(Resource.success(productInfo));
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException error) {
        viewModel.selectedProductResult.setValue(Resource.error(error));
    }

    @Override
    public void onLoading(Object data) {
    }
}
