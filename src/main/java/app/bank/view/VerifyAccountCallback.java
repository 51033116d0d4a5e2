/*
 * Request view for bank-account verification, with separate success and failure hooks that both
 * carry the VerifyBankAccountResp.
 */
package app.bank.view;

import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;

import garsarex.presenter.RequestView;

public interface VerifyAccountCallback extends RequestView {
    void onVerifyAccount(VerifyBankAccountResp response);

    void onVerifyAccountFailed(VerifyBankAccountResp response);
}
