/*
 * Screen contract for KYC registration, with one method each for a failed CRM KYC fetch, loaded
 * CRM KYC data and a successful registration.
 */
package app.kyc.callback;

import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import garsarex.presenter.RequestView;

public interface RegisterKycView extends RequestView {
    void onFetchFailed();

    void onCrmKycLoaded(QetCustomerKycFromCrmResp resp);

    void onRegisterSuccess(AsyncRegisterWithKycResp resp);
}
