/*
 * Prepares fuel QR-code payment state when a session is dispatched. dispatch fetches the shared
 * database holder, points the PaymentConfig singleton at its QR-code DAO with a new extras map,
 * then hands the payment config and the last login phone number to a task on the holder's
 * executor.
 */
package app.fuel;

import android.content.Context;

import androidx.camera.core.impl.o_2;

import app.common2.ConfigStore;
import app.lifecycle.Module;
import app.payment.PaymentConfig;
import app.storage.FuelQrCodeDatabaseHolder;

import com.huawei.digitalpayment.db.FuelPaymentQrCodeDateBase;

import java.util.HashMap;

public class FuelQrCodeSessionLoader implements Module {

    @Override
    public void initialize() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void dispatch(Context context, String countryCode) {
        String phoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        Context applicationContext = context.getApplicationContext();
        FuelQrCodeDatabaseHolder holder;
        // Lazily create the shared database holder
        synchronized (FuelQrCodeDatabaseHolder.class) {
            // The check and assignment sit inside the class lock so concurrent dispatch calls
            // build only one holder; passing the application context keeps the holder from
            // retaining an Activity.
            if (FuelQrCodeDatabaseHolder.instance == null) {
                FuelQrCodeDatabaseHolder.instance = new FuelQrCodeDatabaseHolder(applicationContext);
            }
            holder = FuelQrCodeDatabaseHolder.instance;
        }
        FuelPaymentQrCodeDateBase paymentQrCodeDateBase = holder.database;
        PaymentConfig paymentConfig = PaymentConfig.InstanceHolder.INSTANCE;
        paymentConfig.settings = paymentQrCodeDateBase.qrCodeDao();
        paymentConfig.extras = new HashMap<>();
        FuelQrCodeDatabaseHolder.executor.execute(new o_2(paymentConfig, phoneNumber, 8));
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
