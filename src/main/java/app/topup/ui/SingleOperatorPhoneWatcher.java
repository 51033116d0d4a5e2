/*
 * Checks the typed phone number against the activity's current operator and forwards it to the
 * data pack fragment. An empty field shows a prompt in the blue error style, and a number matching
 * the operator's segments clears the error. Any other number shows a message naming the operator
 * in the red style. The raw text is then copied into the data pack fragment if one exists.
 */
package app.topup.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;

import text.watch.EmptyTextWatcher;
import topup2.OperatorPrefixMatcher;

public final class SingleOperatorPhoneWatcher extends EmptyTextWatcher {

    public final SingleOperatorActivity activity;

    public SingleOperatorPhoneWatcher(SingleOperatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String phone = editable.toString();

        {
            // 要求输入的手机号属于当前运营商
            SingleOperatorActivity target = activity;
            if (TextUtils.isEmpty(phone)) {
                target.binding.includeToolbarOpen.tipPhoneNumber.setError(
                        target.getString(R.string.topup_please_enter_phone_number));
                target.binding.includeToolbarOpen.tipPhoneNumber.setErrorTextAppearance(R.style.ErrorTextBlue);
            } else if (OperatorPrefixMatcher.matchesNumberSegment(phone, target.operatorsBean)) {
                // Clearing the error does not reset the text appearance, so the next error call
                // sets its own style again.
                target.binding.includeToolbarOpen.tipPhoneNumber.setError(null);
            } else {
                target.binding.includeToolbarOpen.tipPhoneNumber.setError(String.format(
                        target.getString(R.string.topup_please_enter_s_phone_number),
                        target.operatorsBean.getOperatorName()));
                target.binding.includeToolbarOpen.tipPhoneNumber.setErrorTextAppearance(R.style.ErrorTextRed);
            }
        }


        // 将手机号传给DataPackFragment
        {
            DataPackFragment topUpFragment = activity.dataPackFragment;
            // While the fragment does not exist yet the number is not stored, and only edits made
            // after it appears reach it.
            if (topUpFragment != null) {
                topUpFragment.phone = editable.toString();
            }
        }
    }
}
