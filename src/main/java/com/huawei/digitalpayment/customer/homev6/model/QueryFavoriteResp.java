package com.huawei.digitalpayment.customer.homev6.model;

import java.util.List;
import java.util.Map;

/**
 * Response of v1/ethiopia/queryCustomerFunctions: the customer's favourite functions and the
 * definitions they are filled from.
 */
public class QueryFavoriteResp extends BaseModel {
    private List<HomeFunction> favoriteFunctions;

    private Map<String, HomeFunction> functionDefine;

    public List<HomeFunction> getFavoriteFunctions() {
        return favoriteFunctions;
    }

    public Map<String, HomeFunction> getFunctionDefine() {
        return functionDefine;
    }
}
