/*
 * Queries the customer's favorite functions, identified by the most recently logged-in phone
 * number.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import app.common2.ConfigStore;

import com.huawei.digitalpayment.customer.homev6.model.QueryFavoriteResp;
import com.huawei.http.BaseRepository;

public class QueryFavoriteRepository extends BaseRepository<QueryFavoriteResp, QueryFavoriteResp> {

    /**
     * The number is read from the default ConfigStore once, when the repository is built.
     */
    public QueryFavoriteRepository() {
        addParams("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryCustomerFunctions";
    }
}
