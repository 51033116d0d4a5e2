/*
 * Callback for a ResultQrCodeActivity through the s_2.a interface. a() only opens the app's system
 * settings page, and b() saves the activity's QR result image to the gallery and offers it through
 * a share chooser.
 */
package qrcode;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.ActivityResultQrCodeBinding;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;

import java.util.List;

import toast.ToastUtils2;

public final class SharePermissionListener implements s_2.a {
    public final ResultQrCodeActivity activity;

    public SharePermissionListener(ResultQrCodeActivity resultQrCodeActivity) {
        this.activity = resultQrCodeActivity;
    }

    @Override
    public void a() {
        AppUtils.launchAppDetailsSettings();
    }

    @Override
    public void b(@NonNull List<String> list) {
        ResultQrCodeActivity context = activity;
        // The activity's transactionTo is passed as shortCode and its qrCode (the shortCode extra) as account, so
        // they end up in the TransactionTo and AgentID rows.
        Uri uri = QrCodeSaver.saveQrCodeToGallery(((ActivityResultQrCodeBinding)context.binding).root, context, context.transferResp, context.transactionTo,
                context.qrCode);

        Intent intent = new Intent(Intent.ACTION_SEND);

        // The Uri may be null when saving failed; it is attached as it is.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        // Wrapping the intent in a chooser lets the user pick a target app each time.
        Intent shareIntent = Intent.createChooser(intent, context.getResources().getString(R.string.designstandard_share));
        try {
            context.startActivity(shareIntent);
        } catch (Exception e) {
            // Any failure to start the chooser is reported with a toast instead of being passed
            // on.
            ToastUtils2.show(context.getResources().getString(R.string.designstandard_the_shared_application_component_could_not_be_found));
        }
    }
}
