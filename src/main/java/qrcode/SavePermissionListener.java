/*
 * Callback for a ResultQrCodeActivity through the s_2.a interface. a() opens the app's system
 * settings page and shows a long toast from the write-permission string. b() renders the
 * activity's result view and saves it through QrCodeSaver.saveQrCode.
 */
package qrcode;

import android.widget.Toast;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.ActivityResultQrCodeBinding;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;

import java.util.List;

import toast.ToastUtils2;

public final class SavePermissionListener implements s_2.a {
    public final ResultQrCodeActivity activity;

    public SavePermissionListener(ResultQrCodeActivity resultQrCodeActivity) {
        this.activity = resultQrCodeActivity;
    }

    @Override
    public void a() {
        AppUtils.launchAppDetailsSettings();
        ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.designstandard_write_permission_required_to_save_qr_code));

    }

    @Override
    public void b(@NonNull List<String> list) {
        // The list argument is not used; the activity's binding root supplies the parent view and
        // its size for the bitmap.
        ResultQrCodeActivity context = activity;
        // Uses the same argument order as the share path: transactionTo as shortCode, qrCode as
        // account.
        QrCodeSaver.saveQrCode(((ActivityResultQrCodeBinding)context.binding).root, context,
                context.transferResp, context.transactionTo, context.qrCode);
    }
}
