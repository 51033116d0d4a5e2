package androidx.camera.core.impl;

import app.payment.PaymentConfig;

/**
 * The app's shrunk background task: constructor (target, argument, case number), one case per
 * use.
 */
public final class o_2 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public o_2(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (caseNo) {
            case 8: {
                // FuelQrCodeSessionLoader: the fuel QR codes saved for the signed-in phone number into
                // the cache, under that number (CacheUpdateTask keeps it current)
                PaymentConfig config = (PaymentConfig) target;
                String phoneNumber = (String) argument;
                config.extras.put(phoneNumber, config.settings.findByPhoneNumber(phoneNumber));
                return;
            }
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
