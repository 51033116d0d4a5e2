/*
 * Contract for home function extensions, each tagged with one ExtendType: none, text, image or red
 * point.
 */
package com.huawei.digitalpayment.customer.homev6.extend;

public interface MyFunctionExtend {
    enum ExtendType {
        NONE,
        TEXT,
        IMAGE,
        RED_POINT
    }

    String getVersion();

    void reset();

    void getImage();

    ExtendType getType();
}
