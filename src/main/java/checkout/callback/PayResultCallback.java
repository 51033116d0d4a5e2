package checkout.callback;

/**
 * Told the outcome of a payment started by another app: the result code and its message.
 */
public interface PayResultCallback {
    void onPayResult(int resultCode, String message);
}
