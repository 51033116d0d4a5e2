/*
 * Toast with a custom layout whose tipTextView shows the given text.
 */
package app.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.digitalpayment.customer.login_module.R;

public final class AccountActiveToast extends Toast {

    public AccountActiveToast(Context context, String str) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.toast_account_active_success, null);
        ((TextView) inflate.findViewById(R.id.tipTextView)).setText(str);
        setView(inflate);
        // 17 is Gravity.CENTER, so the toast sits at screen center with no offset. Duration 1 is
        // Toast.LENGTH_LONG.
        setGravity(17, 0, 0);
        setDuration(1);
    }
}
