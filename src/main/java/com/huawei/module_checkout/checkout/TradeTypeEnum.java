package com.huawei.module_checkout.checkout;

import com.huawei.module_checkout.checkstand.PaySceneEnum;

/**
 * What a native screen's order pays for, with the checkout scene it is paid in.
 */
public enum TradeTypeEnum {
    AIR_TOP_UP(PaySceneEnum.BUY_AIRTIME),
    AIR_TIME_DATA_PACK(PaySceneEnum.BUY_AIRTIME);

    private final PaySceneEnum payScene;

    TradeTypeEnum(PaySceneEnum payScene) {
        this.payScene = payScene;
    }

    public PaySceneEnum getPayScene() {
        return payScene;
    }
}
