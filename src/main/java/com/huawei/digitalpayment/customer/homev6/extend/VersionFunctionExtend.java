/*
 * Extension whose getVersion always returns the constant "1.0.0"; getType reports TEXT, and reset
 * and getImage are empty.
 */
package com.huawei.digitalpayment.customer.homev6.extend;

public final class VersionFunctionExtend implements MyFunctionExtend {
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void reset() {

    }

    @Override
    public void getImage() {

    }

    @Override
    public ExtendType getType() {
        return ExtendType.TEXT;
    }
}
