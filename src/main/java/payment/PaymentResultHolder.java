package payment;

import request.RequestCallback;

/**
 * Holds the callback that waits for the result of a payment started from chat (pocket money):
 * the screen or observer that learns the result hands it on through callback.
 */
public final class PaymentResultHolder {
    public static final PaymentResultHolder instance = new PaymentResultHolder();

    public RequestCallback callback;

    private PaymentResultHolder() {
    }
}
