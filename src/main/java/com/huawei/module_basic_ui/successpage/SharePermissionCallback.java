/*
 * Shares the activity's QR code. When b receives the granted permissions, it saves the QR
 * container with the toolbar, recipient and short code to the gallery, then offers the returned
 * file URI through a system chooser for an ACTION_SEND image intent. a only opens this app's
 * settings page.
 */
package com.huawei.module_basic_ui.successpage;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.module_basic_ui.R;

import java.util.List;

import qrcode.QrCodeSaver;

import toast.ToastUtils2;

public class SharePermissionCallback implements s_2.a {

    public final CommonSuccessActivity activity;

    public SharePermissionCallback(CommonSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        AppUtils.launchAppDetailsSettings();
    }

    @Override
    public void b(@NonNull List<String> permissionsGrantedResult) {
        Uri fileUri = QrCodeSaver.saveQrCodeToGallery(activity.binding.qrContainer, activity, activity.toolbar, activity.transactionTo, activity.shortCode);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM,fileUri);
        intent.setType("image/*");
        Intent shareIntent = Intent.createChooser(intent, activity.getResources().getString(R.string.designstandard_share));
        // If starting the chooser throws, a toast says no sharing app component was found, and the
        // exception does not escape the callback.
        try {
            activity.startActivity(shareIntent);
        } catch (Exception e) {
            ToastUtils2.show(activity.getResources().getString(R.string.designstandard_the_shared_application_component_could_not_be_found));
        }
    }
}
