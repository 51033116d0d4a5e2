/*
 * Lists the three login methods, each with a menu caption, an icon resource and a selection
 * caption. The captions are read from the application resources once, when the enum is first
 * initialised, so they keep the language active at that moment. PIN has an empty menu caption.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.login_module.R;

public enum LoginWay {
    FACE(Utils.getApp().getString(R.string.login_login_with_face_id), R.mipmap.login_ic_face_id_login, Utils.getApp().getString(R.string.login_log_in_with_face_id)),
    FINGERPRINT(Utils.getApp().getString(R.string.login_login_with_fingerprint), R.mipmap.login_ic_fingerprint_login, Utils.getApp().getString(R.string.login_Log_in_with_Fingerprint)),
    PIN("", R.mipmap.login_ic_pin_login, Utils.getApp().getString(R.string.login_Log_in_with_PIN));

    private final String loginWayDisplayText;
    private final String selectWayDisplayText;
    private final int icon;

    /**
     * The arguments come in the order menu caption, icon, selection caption.
     */
    LoginWay(String lgoinWayDisplayText, int icon, String selectWayDisplayText) {
        this.loginWayDisplayText = lgoinWayDisplayText;
        this.selectWayDisplayText = selectWayDisplayText;
        this.icon = icon;
    }

    public String getLoginWayDisplayText() {
        return loginWayDisplayText;
    }

    public String getSelectWayDisplayText() {
        return selectWayDisplayText;
    }

    public int getIcon() {
        return icon;
    }

}
