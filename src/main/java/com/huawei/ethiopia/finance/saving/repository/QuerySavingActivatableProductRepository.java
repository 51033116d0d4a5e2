package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.finance.ui.FinanceUtils;

/**
 * Query the saving products the customer can activate.
 */
public class QuerySavingActivatableProductRepository extends BaseRepository<List<SavingActivatableProduct>, List<SavingActivatableProduct>> {

    public QuerySavingActivatableProductRepository(boolean activatable, String fundsLenderId) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("activatable", activatable);
        addParams("fundsLenderId", fundsLenderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/products";
    }
}
