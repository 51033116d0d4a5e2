/*
 * Gson type token for List<HomeBalance>, so cached balance JSON parses into typed list elements.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

import java.util.List;

class HomeBalanceTypeToken extends TypeToken<List<HomeBalance>> {
    public HomeBalanceTypeToken() {
    }
}
