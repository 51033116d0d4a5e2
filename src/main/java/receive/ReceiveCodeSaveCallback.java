package receive;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.qrcode.receive.ReceiveCodeActivity;

import java.util.List;

/** The storage permission answer for saving the receive code: granted saves it, denied opens the app's settings. */
public final class ReceiveCodeSaveCallback implements s_2.a {
    public final ReceiveCodeActivity activity;

    public ReceiveCodeSaveCallback(ReceiveCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull List<String> list) {
        activity.saveCode();
    }

    @Override
    public void a() {
        AppUtils.launchAppDetailsSettings();
    }
}
