/*
 * Asks the shared basic-configuration endpoint for the entries of a single configuration type. It
 * sends that type as a one-element list under configTypes and reads the answer as a
 * BasicConfigResp.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.http.BaseRepository;

import java.util.ArrayList;
import java.util.List;

public class QueryFinanceBankListRepository extends BaseRepository<BasicConfigResp, BasicConfigResp> {


    public QueryFinanceBankListRepository() {
        List<String> configTypes = new ArrayList<>();
        configTypes.add("valroVexBankConfig");
        addParams("configTypes", configTypes);
    }

    @Override
    public final String getApiPath() {
        return "v1/basicConfig";
    }
}
