package com.huawei.module_checkout.launchpin;

/**
 * Holds the callback of the PIN-only payment flow: the caller sets it before routing to the PIN
 * screen, and the PIN screen reports back through it.
 */
public final class LaunchPinHelper {
    private static final LaunchPinHelper INSTANCE = new LaunchPinHelper();

    public Object callback;

    private LaunchPinHelper() {
    }

    public static LaunchPinHelper getInstance() {
        return INSTANCE;
    }
}
