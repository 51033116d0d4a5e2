/*
 * Handles a click for one of several unrelated dialogs and list items, chosen by the action code
 * given at construction. The target and argument objects are cast to the types that action
 * expects, so a caller must pass a matching pair or the click throws a ClassCastException. Actions
 * 0 and 2 turn a picker's selected year, month and day into a Calendar: action 0 replies to a
 * bridge callback, and action 2 fills a text field. The others open settings, call a selection
 * listener or call a chat view holder.
 */
package app.bridge;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.huawei.common.widget.dialog.date.DatePickerDialog;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity;
import com.huawei.digitalpayment.customer.login_module.databinding.DialogAddTransactionsBinding;
import com.huawei.digitalpayment.customer.login_module.login.BiometricPayWay;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;
import com.huawei.kbz.chat.chat_room.view_holder.TransferMessageContentViewHolder;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;

import app.bridge.api.ResultCallback;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 are handled explicitly, and any other value falls to
     * the chat transfer branch.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public DialogClickListener(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                DatePickerDialog datePickerDialog = (DatePickerDialog) target;
                ResultCallback callback = (ResultCallback) argument;

                // The picker is dismissed before the reply is built, so the page gets its date
                // only after the dialog is closed.
                datePickerDialog.dismiss();
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, datePickerDialog.selectedYear);
                // The picker's month is treated as 1-based and Calendar's as 0-based, so a picked
                // month of 3 becomes Calendar.MONTH 2 and prints as "03" in the yyyy-MM-dd string.
                date.set(Calendar.MONTH, datePickerDialog.selectedMonth - 1);
                date.set(Calendar.DAY_OF_MONTH, datePickerDialog.selectedDay);
                JSONObject data = new JSONObject();
                try {
                    data.put("date", TimeUtils.date2String(date.getTime(), "yyyy-MM-dd"));
                } catch (JSONException e) {
                    // If the put fails, the error is only printed and the callback still receives
                    // success with an empty object.
                    e.printStackTrace();
                }

                callback.success(data);

                break;
            case 1:
                BiometricPaySwitchActivity paySwitchActivity = (BiometricPaySwitchActivity) target;
                BiometricPayWay way = (BiometricPayWay) argument;

                try {
                    Intent intent = new Intent("android.settings.SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    paySwitchActivity.startActivity(intent);
                } catch (Exception e) {
                    // Any failure to open the system settings screen falls back to this app's
                    // details page.
                    AppUtils.launchAppDetailsSettings();
                }
                // This is set after either launch path, so the activity holds the chosen pay way
                // while the user is in settings.
                paySwitchActivity.pendingWay = way;

                break;
            case 2:
                AddTransactionsDialog dplg = (AddTransactionsDialog) target;
                ScheduleDatePickerDialog datePicker = (ScheduleDatePickerDialog) argument;

                datePicker.dismiss();
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, datePicker.selectedYear);
                calendar.set(Calendar.MONTH, datePicker.selectedMonth - 1);
                calendar.set(Calendar.DAY_OF_MONTH, datePicker.selectedDay);
                // The Calendar is stored on the dialog before the field is filled, and the text
                // shown is formatted from that stored value.
                dplg.selectedDate = calendar;
                ((DialogAddTransactionsBinding) dplg.binding).referenceInput
                        .getEditText()
                        .setText(TimeUtils.date2String(dplg.selectedDate.getTime(),
                                "yyyy-MM-dd"));

                break;
            case 3:
                LockedSavingProductAdapter adapter = (LockedSavingProductAdapter) target;
                SavingActivatableProduct savingProduct = (SavingActivatableProduct) argument;

                adapter.primarySelectListener.onProductSelected(savingProduct);

                break;
            default:
                TransferMessageContentViewHolder holder = (TransferMessageContentViewHolder) target;
                ChatTransferInfo info = (ChatTransferInfo) argument;

                // The clicked view is passed along with the transfer info.
                holder.onTransferClick(info, view);
                break;
        }
    }
}
