/*
 * Click handler shared by three screens. The int type selects a branch, and the untyped target and
 * data are cast to that branch's types. One branch routes to the user's profile photo. Another
 * turns a date picker's selection into a Calendar stored on the registration activity. The third
 * removes a transaction from the question-answer activity's list.
 */
package app.home.callbacks;

import android.view.View;

import androidx.camera.camera2.internal.compat.workaround.b_2;

import com.blankj.utilcode.util.TimeUtils;
import com.huawei.common.widget.dialog.date.DatePickerDialog;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.adapter.TransactionAdapter;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.TransactionInfo;

import java.util.Calendar;

import app.route.RouteUtils;

/**
 * Multi-context click listener for navigation and UI actions.
 * <p>
 * instance 0: MyFragment avatar click - open the user's profile photo route
 * instance 1: RegisterInputInfoActivity date picker - confirm selected date
 * other: TransactionAdapter item click - remove the item from the list
 */
public final class MultiTargetClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 or 1 takes the transaction delete branch.
     */
    public final int type;
    public final Object target;
    public final Object data;

    public MultiTargetClickListener(Object target, Object data, int type) {
        this.target = target;
        this.data = data;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                MyFragment fragment = (MyFragment) target;
                UserBean userInfo = (UserBean) data;
                // The profile photo value itself is used as the route, with the fragment's host
                // activity as context.
                RouteUtils.route(fragment.hostActivity, userInfo.getPhotoProfile(), null, null);
                break;
            case 1:
                RegisterInputInfoActivity activity = (RegisterInputInfoActivity) target;
                DatePickerDialog dialog = (DatePickerDialog) data;
                dialog.dismiss();
                // The calendar starts from the current time, so hour, minute and second keep their
                // current values.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, dialog.selectedYear);
                // The subtraction treats the picker month as one-based, while Calendar.MONTH is
                // zero-based: selected month 3 becomes 2, which is March.
                calendar.set(Calendar.MONTH, dialog.selectedMonth - 1);
                calendar.set(Calendar.DAY_OF_MONTH, dialog.selectedDay);
                activity.calendar = calendar;
                activity.binding.addressLayout.setText(TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd"));
                activity.binding.addressLayout.setError("");
                break;
            default:
                TransactionAdapter adapter = (TransactionAdapter) target;
                TransactionInfo item = (TransactionInfo) data;
                // Removal happens only when a delete listener is set; the activity whose list is
                // edited is reached through that listener.
                TransactionAdapter.OnDeleteListener deleteListener = adapter.onDeleteListener;
                if (deleteListener != null) {
                    AnswerOtherQuestionActivity answerActivity =
                            (AnswerOtherQuestionActivity) ((b_2) deleteListener).b;
                    // The whole adapter is refreshed because remove(Object) gives no position; an
                    // item not in the list is left out and the refresh still runs.
                    answerActivity.transactionList.remove(item);
                    answerActivity.transactionAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
