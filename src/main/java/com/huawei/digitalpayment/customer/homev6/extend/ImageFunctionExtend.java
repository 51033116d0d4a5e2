/*
 * Image-kind function extension: getType reports IMAGE, getVersion returns null, and reset and
 * getImage do nothing.
 */
package com.huawei.digitalpayment.customer.homev6.extend;

public final class ImageFunctionExtend implements MyFunctionExtend {
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void reset() {

    }

    @Override
    public void getImage() {

    }

    @Override
    public ExtendType getType() {
        return ExtendType.IMAGE;
    }
}
