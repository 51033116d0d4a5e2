/*
 * Implements two callback methods against a scan guide fragment. a() opens the app's details
 * settings and shows the camera_permission_deny string as a long toast, while b() ignores its list
 * and refreshes the fragment's pages through its listener.
 */
package scan.listener;

import android.widget.Toast;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.qrcode.R;
import com.huawei.qrcode.scan.fragment.ScanGuideFragment;

import java.util.List;

import toast.ToastUtils2;

public final class GuidePermissionCallback implements s_2.a {
    public final ScanGuideFragment fragment;

    public GuidePermissionCallback(ScanGuideFragment scanGuideFragment) {
        this.fragment = scanGuideFragment;
    }

    @Override
    public final void a() {
        AppUtils.launchAppDetailsSettings();
        ToastUtils2.show(Toast.LENGTH_LONG, this.fragment.getString(R.string.camera_permission_deny));
    }

    @Override
    public final void b(@NonNull List<String> list) {
        this.fragment.listener.refreshPages();
    }
}
