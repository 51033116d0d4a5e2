/*
 * Fills the request form's phone input with a phone number delivered as a string by a request
 * callback, normalizing it first and placing the cursor at the end.
 */
package app.requestmoney.listener;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.module_checkout.R;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

import app.common2.PhoneNumbers;
import request.RequestCallback;
import toast.ToastUtils2;

public final class PhoneNumberCallback implements RequestCallback {
    public final CreateRequestMoneyFragment fragment;

    public PhoneNumberCallback(CreateRequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        final String s = (String) obj;
        final CreateRequestMoneyFragment fragment = this.fragment;
        try {
            // normalize runs before setText, so an invalid number throws before the field is
            // touched and only the toast is shown.
            fragment.binding.phoneInput.getEditText().setText(PhoneNumbers.normalize(s, null));
            fragment.binding.phoneInput
                    .getEditText()
                    .setSelection(fragment.binding.phoneInput.getEditText().getText().length());
        } catch (PhoneNumberException exception) {
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
        }
    }

    @Override
    public final void onError(BaseException e) {
        // Error codes 5 and 6 open the app's system details settings; all other errors are
        // ignored.
        if (e.getCode() == 5 || e.getCode() == 6) {
            com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
        }
    }

    /**
     * Completion and loading events need no handling here.
     */
    @Override
    public final void onComplete() {}

    @Override
    public final void onLoading(Object obj) {}
}
