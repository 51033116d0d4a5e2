/*
 * Launches checkout screens through RouteUtils and keeps the caller's PaymentCallback in the
 * public callback field of the single INSTANCE. Each open call that reaches routing overwrites the
 * stored callback. openCheckout and openCommonCheckout both route to the common checkout path with
 * the scene and a copy of the params. The first adds the checkout response, and the second adds
 * the button text with isSupportOd set. A null scene, or in openCheckout a null response, calls
 * onCancel and routes nothing.
 */
package checkout.launcher;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.route.RouteUtils;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 结算页导航
 */
public final class CheckoutNavigator {

    /**
     * Set by each open method just before routing. It is left unchanged when a guard cancels
     * early, so it can still hold an earlier caller's callback.
     */
    public PaymentCallback<TransferResp> callback;

    public static final CheckoutNavigator INSTANCE = new CheckoutNavigator();

    /**
     * The same instance under the holder's name. It reads INSTANCE, so whichever class a caller
     * names first, both hold the one navigator (made the other way round, a caller that named the
     * holder first left INSTANCE null).
     */
    public static final class SingletonHolder {
        public static final CheckoutNavigator INSTANCE = CheckoutNavigator.INSTANCE;
    }

    public final void openRoute(@Nullable Activity context, String route, Bundle params, PaymentCallback<TransferResp> callback) {
        this.callback = callback;
        params.putAll(params);
        RouteUtils.route(context, route, params, null);
    }

    public final void openCheckout(FragmentActivity context, PaySceneEnum sceneType, CheckoutResp checkoutResp, HashMap params, PaymentCallback callback) {
        if (sceneType == null) {
            callback.onCancel();
            return;
        }
        if (checkoutResp == null) {
            callback.onCancel();
            return;
        }
        this.callback = callback;
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("paySceneEnum", sceneType);
        bundle.putSerializable("checkoutResp", checkoutResp);
        // Copying the params into a fresh HashMap gives the bundle a Serializable snapshot that
        // later changes to the caller's map do not reach.
        bundle.putSerializable("params", new HashMap<>(params));
        RouteUtils.route(context, "/checkoutModule/commonCheckOut", bundle, null);
    }

    public final void openCommonCheckout(FragmentActivity context, String buttonText, PaySceneEnum sceneType,
                                         Map params, PaymentCallback callback) {
        if (sceneType == null) {
            callback.onCancel();
            return;
        }
        this.callback = callback;
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("paySceneEnum", sceneType);
        bundle.putBoolean("isSupportOd", true);
        bundle.putString("buttonText", buttonText);
        bundle.putSerializable("params", new HashMap<>(params));
        RouteUtils.route(context, "/checkoutModule/commonCheckOut", bundle, null);
    }

    /**
     * Result channel for a checkout flow: a typed success result, a failure code with a message, a
     * CheckoutResp handed back through onCheckoutRequired, or cancellation.
     */
    public interface PaymentCallback<T> {
        void onSuccess(T result);

        void onFailure(int code, String errorMsg);

        void onCheckoutRequired(CheckoutResp checkoutResp);

        void onCancel();
    }

}
