package app.deposit;

import android.widget.Toast;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.module_basic_ui.R;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

import java.util.List;

import toast.ToastUtils2;
import uiutils.BitmapUtils;

/**
 * Storage permission result of the deposit agent screen's "save image": once granted, the QR code
 * on screen is saved to the gallery; a refusal opens the app's settings page.
 */
public final class DepositPermissionCallback implements s_2.a {
    public final DepositCashAgentActivity activity;

    public DepositPermissionCallback(DepositCashAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        AppUtils.launchAppDetailsSettings();
    }

    @Override
    public final void b(@NonNull List<String> granted) {
        boolean isSuccess = activity.qrBitmap != null && BitmapUtils.saveBitmap(activity, activity.qrBitmap);
        ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(isSuccess ? R.string.qrcode_qr_code_saved_successfully
                : R.string.qrcode_saved_qr_code_fail));
    }
}
