/*
 * Declares the version-check callback; a null response there means the check failed.
 */
package app.bellalor;

import com.huawei.digitalpayment.customer.httplib.response.BellaLorResp;

import garsarex.presenter.RequestView;

public interface BellaLorView extends RequestView {
    void onVersionVerified(boolean force, BellaLorResp resp);
}
