/*
 * Narrows a finance product list response to the products whose id equals the id given at
 * construction, then publishes them to productListLiveData. A null response publishes an empty
 * list instead, and a request error is forwarded as an error Resource.
 */
package saving.callback;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;

import app.resource.Resource;

import request.RequestCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockedProductFilterCallback implements RequestCallback<FinanceProductListResp> {

    public final LockedSavingProductDetailViewModel viewModel;
    /**
     * Id of the products to keep. If it is null, only products with a null id match, because
     * TextUtils.equals treats two nulls as equal.
     */
    public final String productId;

    public LockedProductFilterCallback(LockedSavingProductDetailViewModel viewModel, String productId) {
        this.viewModel = viewModel;
        this.productId = productId;
    }

    @Override
    public final void onLoading(FinanceProductListResp data1) {

    }

    @Override
    public final void onSuccess(FinanceProductListResp result) {
        if (result == null) {
            // Observers get an empty success rather than null, the same as when nothing matches.
            viewModel.productListLiveData.setValue(Resource.success(Collections.emptyList()));
            return;
        }
        List<FinanceProductInfo> productList = result.getProductList();
        viewModel.getClass();
        // Keep only the products matching the requested product id
        List<FinanceProductInfo> filteredList = new ArrayList<>();
        for (FinanceProductInfo product : productList) {
            String pid = product.getProductId();
            // For example, ids [A, B, A] with productId A give a two-item list in the original
            // order. No match gives an empty list, still reported as a success.
            if (TextUtils.equals(this.productId, pid)) {
                filteredList.add(product);
            }
        }
        viewModel.productListLiveData.setValue(Resource.success(filteredList));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.productListLiveData.setValue(Resource.error(exception));
    }

    @Override
    public final void onComplete() {

    }
}
