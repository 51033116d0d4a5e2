package app.torlemex;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import app.checkout.KeyEventTarget;
import checkout.launcher.CheckoutNavigator;
import util.MapUtils;
import toast.ToastUtils2;

import com.huawei.bank.R;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;

/**
 * The Enter key of the bank transfer's amount popup. (Its other callback, the order confirm of
 * module_checkout.confirm, is left out: see the README.)
 */
public final class CheckoutActionHandler implements KeyEventTarget {
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public CheckoutActionHandler(Object owner, Object payload, Object extra) {
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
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
            // An empty amount only shows a toast and keeps the popup open.
            if (TextUtils.isEmpty(amount)) {
                ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.please_enter_amount));
                return;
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

            // Runs after every Enter press that opened checkout.
            amountPop.dismiss();
        }
    }
}
