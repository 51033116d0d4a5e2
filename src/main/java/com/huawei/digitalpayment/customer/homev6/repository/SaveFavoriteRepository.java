/*
 * Saves the customer's chosen favorite functions. The constructor turns the selected functions
 * into request parameters keyed by the most recently logged-in phone number, and the result comes
 * back as a favorites response.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import app.common2.ConfigStore;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.model.QueryFavoriteResp;
import com.huawei.http.BaseRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaveFavoriteRepository extends BaseRepository<QueryFavoriteResp, QueryFavoriteResp> {

    /**
     * selectList must not be null, because the loop iterates over it directly.
     */
    public SaveFavoriteRepository(ArrayList<HomeFunction> selectList) {
        addParams("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
        List<Map<String, String>> saveFavoriteList = new ArrayList<>();
        // Each function becomes a one-entry map holding only its funcId; order and duplicates are
        // kept, and an empty selection yields an empty favoriteFunctions list.
        for (HomeFunction function : selectList) {
            Map<String, String> favorite = new HashMap<>();
            favorite.put("funcId", function.getFuncId());
            saveFavoriteList.add(favorite);
        }
        addParams("favoriteFunctions", saveFavoriteList);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saveCustomerFavoriteFunctions";
    }
}
