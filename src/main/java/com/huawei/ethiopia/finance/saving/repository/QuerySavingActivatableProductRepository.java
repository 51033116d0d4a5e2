/*
 * Fetches the saving products as a raw JSON object and lifts its "products" array into a typed
 * list. The activatable flag and the funds lender id narrow the query.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.http.BaseRepository;

import java.util.List;

import app.finance.ui.FinanceUtils;

/**
 * Query the saving products the customer can activate (the answer's "products").
 */
public class QuerySavingActivatableProductRepository extends BaseRepository<JsonObject, List<SavingActivatableProduct>> {

    public QuerySavingActivatableProductRepository(boolean activatable, String fundsLenderId) {
        addParams("initiatorMsisdn", FinanceUtils.getAppChannel());
        addParams("activatable", activatable);
        addParams("fundsLenderId", fundsLenderId);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saving/products";
    }

    @Override
    public final List<SavingActivatableProduct> convert(JsonObject data) {
        // The anonymous TypeToken subclass keeps the List element type that erasure would drop, so
        // Gson builds SavingActivatableProduct objects rather than maps. When "products" is
        // absent, get yields null and Gson returns null, not an empty list.
        return new Gson().fromJson(data.get("products"), new TypeToken<List<SavingActivatableProduct>>() {
        }.getType());
    }
}
