package com.chad.library.adapter.base;

import android.view.View;

import com.belrebex.chat.CYClient;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.digitalpayment.topup.widget.PlateInputView;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentResp;
import com.huawei.bank.link.dialog.UnLinkBankAccountDialog;
import com.huawei.kbz.chat.databinding.ActivityEditGroupDesBinding;
import com.huawei.kbz.chat.groupChat.EditGroupDesActivity;

import java.util.Arrays;
import java.util.List;

import app.group.EditGroupDesCallback;
import click.IndexedClickListener;
import app.route.RouteUtils;

/**
 * A click that the shrinker placed in this package: the case number picks what the target and
 * value are and what the click does.
 */
public final class g_2 implements View.OnClickListener {
    public final Object target;
    public final Object value;
    public final int kind;

    public g_2(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The unlink dialog's "unlink": the PIN screen answers with request code 9999,
                // which the detail screen turns into the unlink request.
                ((UnLinkBankAccountDialog) value).dismiss();
                RouteUtils.routeWithParams((BankAccountDetailActivity) target, "/bankModule/identifyPin", null, null, 0, 9999);
                return;
            }
            case 2: {
                // The plate's car code (the first part of "code-region-number"): one of the plate
                // code categories, picked in the vehicle screen's select dialog.
                NewOrEditVehicleActivity activity = (NewOrEditVehicleActivity) target;
                List<String> codes = Arrays.asList("1", "2", "3", "4", "5");
                activity.showSimpleSelectDialog(codes, codes, ((PlateInputView) value).getTvCarCode(),
                        activity.getString(com.huawei.digitalpayment.topup.R.string.car_code));
                return;
            }
            case 3:
                // The scheduled payments list's delete confirmed: the row's schedule is deleted.
                ((AutomaticPaymentActivity) target).viewModel.deleteSchedule(((AutomaticPaymentResp) value).getScheduleId());
                return;
            case 4:
                // A vehicle row's arrow: the payment amount for that vehicle, as the row opens it.
                new IndexedClickListener(target, value, 1).onClick(view);
                return;
            case 5: {
                // The group description is the group's notice; the callback returns the new text.
                EditGroupDesActivity activity = (EditGroupDesActivity) target;
                String description = ((ActivityEditGroupDesBinding) activity.binding).etGroupDes.getText().toString();
                CYClient.getInstance().modifyGroupNotice(Long.parseLong((String) value), description, new EditGroupDesCallback(activity));
                return;
            }
            default:
                throw new IllegalArgumentException("No click case " + kind);
        }
    }
}
