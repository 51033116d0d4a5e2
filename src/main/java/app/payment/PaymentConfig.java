/*
 * Process-wide holder of a FuelQrCodeDao and an extras map, both null until assigned.
 */
package app.payment;

import app.storage.FuelQrCodeDao;

import java.util.HashMap;

public final class PaymentConfig {
    public FuelQrCodeDao settings;

    public HashMap extras;

    public static final class InstanceHolder {
        public static final PaymentConfig INSTANCE = new PaymentConfig();
    }

}
