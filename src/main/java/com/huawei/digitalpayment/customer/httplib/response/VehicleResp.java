package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * The vehicles the customer saved for fuel payment.
 */
public class VehicleResp extends BaseResp {

    private List<VehicleBean> carManagerModel;

    public List<VehicleBean> getCarManagerModel() {
        return carManagerModel;
    }
}
