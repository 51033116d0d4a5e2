/*
 * On each edit of the phone field, passes the number to the activity's onPhoneNumberChanged, then
 * copies it into the data pack fragment if that fragment exists.
 */
package app.topup.ui;

import android.text.Editable;

import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;

import text.watch.EmptyTextWatcher;

public final class TopUpPhoneWatcher extends EmptyTextWatcher {

    public final TopUpActivity activity;

    public TopUpPhoneWatcher(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String phone = editable.toString();
        TopUpActivity target = activity;
        target.onPhoneNumberChanged(phone);


        // 将手机号传给DataPackFragment
        {
            // A null fragment just skips the copy, since the activity has already been notified.
            DataPackFragment topUpFragment = activity.dataPackFragment;
            if (topUpFragment != null) {
                topUpFragment.phone = editable.toString();
            }
        }
    }
}
