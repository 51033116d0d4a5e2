/*
 * Request view that receives a DataDictResp once the request returns.
 */
package app.bank.view;

import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;

import garsarex.presenter.RequestView;

public interface DataDictCallback extends RequestView {
    void onDataDict(DataDictResp dataDictResp);
}
