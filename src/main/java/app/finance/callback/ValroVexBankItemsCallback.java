/*
 * Request callback that extracts the bank item list from a basic-config response's
 * ValroVexBankConfig, publishes it on FinanceMarketProductModel.bankItems and caches the whole
 * config as JSON in the default ConfigStore. It follows the same steps as ValroVexBankCallback but
 * targets the product model and its item list.
 */
package app.finance.callback;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;

import java.util.List;

import app.common2.ConfigStore;
import request.RequestCallback;
import app.resource.Resource;

public final class ValroVexBankItemsCallback implements RequestCallback {
    public final FinanceMarketProductModel model;

    @Override
    public final void onLoading(Object t) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object t2) {
        final BasicConfigResp resp = (BasicConfigResp) t2;
        final FinanceMarketProductModel model = this.model;
        // A null response or missing bank config falls through to a success carrying null, so
        // observers must read null data as no items rather than as an error.
        if (resp != null) {
            final ValroVexBankConfig valroVexBankConfig = resp.getJsonContent().getValroVexBankConfig();
            if (valroVexBankConfig != null) {
                List<ValroVexBankConfig.ValroVexBankItem> valroVexBankItems = valroVexBankConfig.getValroVexBankItems();
                // Only the item list is published, but the whole config is cached under the key
                // ValroVexBankCallback also uses.
                model.bankItems.setValue(Resource.success(valroVexBankItems));
                // cache bank config.
                ConfigStore.getDefaultStore().putString("finance_market_bank_config", GsonUtils.toJson(resp.getJsonContent().getValroVexBankConfig()), false);
                // Returning keeps the null fallback below from replacing the list just published.
                return;
            }
        }
        model.bankItems.setValue(Resource.success(null));

    }

    @Override
    public final void onError(BaseException e) {
    }

    public ValroVexBankItemsCallback(FinanceMarketProductModel model) {
        this.model = model;
    }
}
