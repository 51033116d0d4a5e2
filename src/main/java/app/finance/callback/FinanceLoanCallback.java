/*
 * Request callback for a loan query: on success it passes the FinanceLoanResp to
 * FinanceMarketProductModel.onLoanLoaded with a fixed product type, and on failure it posts an
 * error Resource to the model's loanData.
 */
package app.finance.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;

import request.RequestCallback;
import app.resource.Resource;

public final class FinanceLoanCallback implements RequestCallback {
    public final FinanceMarketProductModel model;
    public final String productType;

    @Override
    public final void onLoading(Object t) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object t2) {
        final FinanceLoanResp resp = (FinanceLoanResp) t2;
        this.model.onLoanLoaded(resp, this.productType);
    }

    @Override
    public final void onError(BaseException e) {
        this.model.loanData.setValue(Resource.error(e));
    }


    public FinanceLoanCallback(FinanceMarketProductModel model) {
        this.model = model;
        // Always "1"; this constructor offers no way to pass another product type.
        this.productType = "1";
    }
}
