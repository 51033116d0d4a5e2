/*
 * Handles the outcome of the permission request made before saving the QR code. When b receives
 * the granted permissions, it saves the activity's QR container together with its toolbar,
 * recipient and short code. a opens this app's system settings page and shows a long toast saying
 * write permission is required to save the QR code.
 */
package com.huawei.module_basic_ui.successpage;

import android.widget.Toast;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.module_basic_ui.R;

import java.util.List;

import qrcode.QrCodeSaver;

import toast.ToastUtils2;

public class SaveQrPermissionCallback implements s_2.a {

    public final CommonSuccessActivity activity;

    public SaveQrPermissionCallback(CommonSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        AppUtils.launchAppDetailsSettings();
        ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.designstandard_write_permission_required_to_save_qr_code));
    }

    @Override
    public void b(@NonNull List<String> permissionsGrantedResult) {
        QrCodeSaver.saveQrCode(activity.binding.qrContainer, activity, activity.toolbar, activity.transactionTo, activity.shortCode);
    }
}
