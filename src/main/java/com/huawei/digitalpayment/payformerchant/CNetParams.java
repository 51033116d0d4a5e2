package com.huawei.digitalpayment.payformerchant;

import java.util.List;
import java.util.Map;

/**
 * The "params" extra of the CNet payment screen (JSON): the rows to show and the order parameters
 * that go to checkout.
 */
public class CNetParams {

    private List<CNetItems> displayItems;

    private Map<String, Object> params;

    public List<CNetItems> getDisplayItems() {
        return displayItems;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
