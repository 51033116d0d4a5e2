package com.huawei.module_checkout.checkstand.common;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.Map;

/**
 * The checkout of an order made by a native screen: its params (trade type and the order's
 * fields) with the scene it is paid in; the server answers the pay sheet (CheckoutResp).
 */
public class CommonCheckoutRepository extends BaseRepository<CheckoutResp, CheckoutResp> {
    public final PaySceneEnum scene;

    public CommonCheckoutRepository(PaySceneEnum scene, Map<String, ?> params) {
        this.scene = scene;
        addParams(params);
        // A batch transfer's check stand is opened with no scene.
        if (scene != null) {
            addParams("payScene", scene.getReportTag());
        }
    }

    @Override
    public final String getApiPath() {
        return "v1/checkout";
    }
}
