/*
 * Wraps the list of HomeBalance entries in the response; the list is null unless something filled
 * it.
 */
package com.huawei.digitalpayment.customer.homev6.model;

import java.util.List;

/**
 * Response of v1/queryMultiBalance.
 */
public class HomeBalanceList extends BaseModel {
    private List<HomeBalance> balances;

    public List<HomeBalance> getBalances() {
        return balances;
    }
}
