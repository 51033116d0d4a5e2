/*
 * Lists the biometric payment choices, each pairing a numeric id with a string resource for the
 * selection dialog. getSelectWayDisplayText resolves that resource through the application context
 * on every call.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.login_module.R;

/**
 * 生物识别支付方式
 */
public enum BiometricPayWay {
    /**
     * Ids run 0 to 2 in declaration order, with NONE as 0.
     */
    NONE(0, R.string.login_none),
    FACE_ID(1, R.string.login_face_id_payment),
    FINGERPRINT(2, R.string.login_fingerprint_payment);

    // 生物识别方式 Id
    private final int id;

    // 选择弹窗的展示文案
    private final int selectWayDisplayText;

    // 构造函数
    BiometricPayWay(int id, int selectWayDisplayText) {
        this.id = id;
        this.selectWayDisplayText = selectWayDisplayText;
    }

    // 获取生物识别方式 Id
    public int getId() {
        return id;
    }

    // 获取选择弹窗的展示文案
    public String getSelectWayDisplayText() {
        return Utils.getApp().getString(selectWayDisplayText);
    }
}
