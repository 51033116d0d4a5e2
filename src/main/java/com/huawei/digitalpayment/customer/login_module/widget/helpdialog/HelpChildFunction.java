package com.huawei.digitalpayment.customer.login_module.widget.helpdialog;

import java.io.Serializable;

/**
 * One entry of a help group's child list (HelpFunction.list); the child adapter shows its name.
 */
public class HelpChildFunction implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
