package protocol;

import checkout.launcher.CheckoutNavigator;

/**
 * Requests another screen made of a payment screen, each with the callback the asking screen set:
 * PAY_SUCCEED is told of a payment made for it (the chat that opened the airtime screen).
 */
public enum ProtocolRequest {
    PAY_SUCCEED;

    public CheckoutNavigator.PaymentCallback callback;
}
