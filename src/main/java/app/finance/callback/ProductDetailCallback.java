/*
 * Request callback bound to one ProductInfo: on success it stores the fetched ProductDetailInfo on
 * that product, marks it shown and publishes the product through the model's productDetail; on
 * failure it publishes an error Resource there.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import request.RequestCallback;
import app.resource.Resource;

public final class ProductDetailCallback implements RequestCallback {
    public final FinanceMarketProductModel model;
    public final ProductInfo product;

    @Override
    public final void onLoading(Object t) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object t2) {
        final ProductDetailInfo productDetailInfo = (ProductDetailInfo) t2;
        // The ProductInfo is changed in place, so any other holder of the same object sees the
        // details and the show flag too.
        this.product.setProductDetailInfo(productDetailInfo);
        this.product.setShow(true);
        this.model.productDetail.setValue(Resource.success(this.product));
    }

    @Override
    public final void onError(BaseException e) {
        this.model.productDetail.setValue(Resource.error(e));
    }

    public ProductDetailCallback(FinanceMarketProductModel product_model, ProductInfo product_info) {
        this.model = product_model;
        this.product = product_info;
    }
}
