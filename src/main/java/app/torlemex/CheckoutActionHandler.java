package app.torlemex;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import app.checkout.KeyEventTarget;
import checkout.launcher.CheckoutNavigator;
import util.MapUtils;
import app.network2.ApiClient;
import payment.PaymentLauncher;
import security.SecurityConfig;
import toast.ToastUtils2;

import com.huawei.bank.R;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.digitalpayment.customer.httplib.request.TransferRequest;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.module_checkout.CheckOutFragment;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.confirm.CheckoutPayModel;
import com.huawei.module_checkout.confirm.CheckoutPayPresenter;
import com.huawei.module_checkout.confirm.H5OrderPayObserver;
import com.huawei.module_checkout.confirm.PrepayOrderPayObserver;

import java.util.HashMap;

/**
 * One class serves two callbacks, and each casts the three fields to different types. An instance
 * works only for the callback matching what it was built with; the other throws
 * ClassCastException.
 */
public final class CheckoutActionHandler implements KeyEventTarget, CheckOutFragment.Callback {
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public CheckoutActionHandler(Object owner, Object payload, Object extra) {
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override  // com.huawei.module_checkout.CheckOutFragment$Callback
    public final void onDismissed() {
    }

    @Override  // com.huawei.module_checkout.CheckOutFragment$Callback (order number first, then the PIN)
    public final void onConfirm(String reference, String pin) {
        // On this path owner, payload and extra must be the presenter, the order info and the
        // activity.
        CheckoutPayPresenter checkoutPayPresenter = (CheckoutPayPresenter) this.owner;
        CheckoutPayModel.OrderInfo orderInfo = (CheckoutPayModel.OrderInfo) this.payload;
        FragmentActivity fragmentActivity = (FragmentActivity) this.extra;
        // Only h5PayOrder orders and orders typed with the PaymentLauncher simple name are paid.
        // Any other order type is ignored without feedback.
        boolean isH5Order = "h5PayOrder".equals(orderInfo.orderType);
        CheckoutPayModel checkoutPaddingPayModel = checkoutPayPresenter.model;
        if (isH5Order) {
            // The PIN is encoded with SecurityConfig before being put in the request.
            TransferRequest pinRequest = new TransferRequest(reference, SecurityConfig.encryptPin(pin));
            checkoutPaddingPayModel.request(ApiClient.createApi().h5PayOrder(pinRequest), new H5OrderPayObserver(checkoutPaddingPayModel, checkoutPaddingPayModel.view, fragmentActivity));
        }
        else if (PaymentLauncher.class.getSimpleName().equals(orderInfo.orderType)) {
            String prepayId = orderInfo.prepayId;
            String encodedPin = SecurityConfig.encryptPin(pin);
            TransferRequest pinRequest1 = new TransferRequest(reference, encodedPin);
            checkoutPaddingPayModel.request(ApiClient.createApi().payPrepayOrder(prepayId, pinRequest1), new PrepayOrderPayObserver(checkoutPaddingPayModel, checkoutPaddingPayModel.view, fragmentActivity));
        }
    }

    @Override  // app.checkout.KeyEventTarget
    public final void dispatchKeyEvent(KeyEvent event) {
        // On this path owner, payload and extra must be the bank detail activity, the amount popup
        // and the pay scene.
        BankAccountDetailActivity activity = (BankAccountDetailActivity) this.owner;
        SetAmountPop amountPop = (SetAmountPop) this.payload;
        PaySceneEnum scene = (PaySceneEnum) this.extra;
        // 66 is the Enter key, which confirms the entered amount
        if (event.getKeyCode() == 66) {
            String amount = amountPop.getAmount();
            // An empty amount only shows a toast, but the popup is still dismissed below.
            if (TextUtils.isEmpty(amount)) {
                ToastUtils2.show(1, activity.getString(R.string.please_enter_amount));
            }
            else {
                HashMap params = MapUtils.mapOf("amount", amount, "tradeType", "BankTrade");
                BankCardsResp.BankCardBean bankCard = activity.bankCard;
                // bankCardId is sent only when a card is set on the activity.
                if (bankCard != null) {
                    params.put("bankCardId", bankCard.getBankCardId());
                }

                CheckoutNavigator checkoutNavigator = CheckoutNavigator.SingletonHolder.INSTANCE;
                String title = activity.getString(R.string.designstandard_transfer);
                TransferResultCallback transferResultCallback = new TransferResultCallback(activity);
                checkoutNavigator.openCommonCheckout(activity, title, scene, params, transferResultCallback);
            }

            // Runs after every Enter press, whether or not checkout was opened.
            amountPop.dismiss();
        }
    }
}
