package app.observer;

import androidx.lifecycle.Observer;

import app.fuel.listener.QrCodeResultListener;
import checkout.launcher.CheckoutNavigator;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;

/**
 * Observer that shows the balance for type 0 and otherwise opens the fuel payment checkout.
 */
public final class SwitchingObserver implements Observer {

    /**
     * 0 selects the balance branch; any other value selects the fuel checkout branch.
     */
    public final int type;

    public final Object target;

    /**
     * target must be a MyBalanceFragment when type is 0, otherwise a FuelPaymentQrCodeActivity;
     * the casts happen only on change.
     */
    public SwitchingObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0 -> {
                MyBalanceFragment myBalanceFragment = (MyBalanceFragment) target;
                // For type 0 the observed value must be a HomeBalance, for other types a
                // CheckoutResp.
                HomeBalance homeBalance = (HomeBalance) obj;
                myBalanceFragment.binding.tvBalanceAmount.setText(homeBalance.getAmountDisplay());
                // Shows the account type with its currency, e.g. "Savings (USD)".
                myBalanceFragment.binding.tvAccountType.setText(
                        homeBalance.getAccountTypeNameDisplay() + " (" + homeBalance.getCurrency()
                                + ")");
            }
            default -> {
                FuelPaymentQrCodeActivity fuelPaymentQrCodeActivity =
                        (FuelPaymentQrCodeActivity) target;
                CheckoutResp checkoutResp = (CheckoutResp) obj;
                int i = FuelPaymentQrCodeActivity.REQUEST_CODE;
                // Checkout extras combine fixed markers with the activity's payment and merchant
                // info.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("businessType", fuelPaymentQrCodeActivity.paymentInfo.getBusinessType());
                hashMap.put("fuelPayment", "fuelPayment");
                hashMap.put("tradeType", "QuickPay");
                hashMap.put("appId", fuelPaymentQrCodeActivity.merchantInfo.getAppId());
                hashMap.put("merchCode", fuelPaymentQrCodeActivity.merchantInfo.getMerchCode());
                // The checkout result goes to a listener bound to the same activity.
                CheckoutNavigator.INSTANCE.openCheckout(fuelPaymentQrCodeActivity, PaySceneEnum.FUEL_PAYMENT,
                        checkoutResp, hashMap, new QrCodeResultListener(fuelPaymentQrCodeActivity));
            }
        }
    }
}
