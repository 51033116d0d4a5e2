package com.huawei.kbz.chat.constant;

/**
 * Push services a device token is uploaded for; the brand is the number the IM server knows the
 * service by.
 */
public enum PushBrand {
    GOOGLE((short) 1);

    private final short brand;

    PushBrand(short brand) {
        this.brand = brand;
    }

    public short getBrand() {
        return brand;
    }
}
