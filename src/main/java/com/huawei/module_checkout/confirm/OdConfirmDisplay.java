package com.huawei.module_checkout.confirm;

import java.io.Serializable;

/**
 * What the overdraft confirm sheet shows; the check stand puts its send text on the button.
 */
public class OdConfirmDisplay implements Serializable {
    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
