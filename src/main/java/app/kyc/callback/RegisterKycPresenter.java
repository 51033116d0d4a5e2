/*
 * Presenter for a RegisterKycView; the KYC callbacks reach that view through its view field.
 */
package app.kyc.callback;

import garsarex.presenter.BasePresenter;

public final class RegisterKycPresenter extends BasePresenter<RegisterKycView> {
    public RegisterKycPresenter(RegisterKycView requestView) {
        super(requestView);
    }
}
