/*
 * Request callback that pulls the ValroVexBankConfig out of a basic-config response, publishes it
 * on the model's bankConfigLiveData and caches it as JSON in the default ConfigStore; failures
 * publish an error Resource.
 */
package app.finance.callback;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel;

import app.common2.ConfigStore;
import request.RequestCallback;
import app.resource.Resource;

public final class ValroVexBankCallback implements RequestCallback {
    public final FinanceMarketModel model;

    @Override
    public final void onLoading(Object t) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object t2) {
        final BasicConfigResp resp = (BasicConfigResp) t2;
        final FinanceMarketModel model = this.model;
        // A null response or a response without the bank config is still a success, published with
        // null data.
        if (resp != null) {
            final ValroVexBankConfig valroVexBankConfig = resp.getJsonContent().getValroVexBankConfig();
            if (valroVexBankConfig != null) {
                model.bankConfigLiveData.setValue(Resource.success(valroVexBankConfig));
                // cache bank config.
                ConfigStore.getDefaultStore().putString("finance_market_bank_config", GsonUtils.toJson(resp.getJsonContent().getValroVexBankConfig()), false);
                // Returning here keeps the null-data fallback below from overwriting the config
                // just published; the cache write above shares its key with
                // ValroVexBankItemsCallback.
                return;
            }
        }
        model.bankConfigLiveData.setValue(Resource.success(null));

    }

    @Override
    public final void onError(BaseException e) {
        this.model.bankConfigLiveData.setValue(Resource.error(e));
    }

    public ValroVexBankCallback(FinanceMarketModel model) {
        this.model = model;
    }
}
