/*
 * Turns a checkout result code into a localized message and passes both to whichever pay-result
 * callback is registered on the shared instance. The instance is created once, through the holder
 * class. The callback is held weakly, so if it was never set or has been collected, the result is
 * dropped without any error.
 */
package checkout.result;

import checkout.callback.PayResultCallback;
import com.blankj.utilcode.util.Utils;
import com.huawei.module_checkout.R;

import java.lang.ref.WeakReference;

public final class CheckoutResultDispatcher {

    /**
     * Set from outside this class; dispatchResult only reads it.
     */
    public WeakReference<PayResultCallback> listenerRef;

    public static final class SingletonHolder {
        public static final CheckoutResultDispatcher INSTANCE = new CheckoutResultDispatcher();
    }

    public static void dispatchResult(int resultCode) {

        String msg;
        switch (resultCode) {
            case -2:
                msg = Utils.getApp().getString(R.string.checkout_params_error);
                break;
            case 0:
                msg = Utils.getApp().getString(R.string.checkout_pay_success);
                break;
            case -10:
                msg = Utils.getApp().getString(R.string.checkout_payment_not_install);
                break;
            case -11:
                msg = Utils.getApp().getString(R.string.checkout_payment_verssion_not_support);
                break;
            case -3:
                msg = Utils.getApp().getString(R.string.checkout_pay_cancel);
                break;
            // -1 and any code not listed above, such as 5, get the unknown-error message, but the
            // original code is still passed on unchanged.
            case -1:
            default:
                msg = Utils.getApp().getString(R.string.checkout_unknown_error);
                break;
        }
        CheckoutResultDispatcher intance = SingletonHolder.INSTANCE;
        if (intance.listenerRef != null && intance.listenerRef.get() != null) {
            // For example, code -3 reaches the listener as -3 together with the cancel text.
            intance.listenerRef.get().onPayResult(resultCode, msg);
        }
    }
}
