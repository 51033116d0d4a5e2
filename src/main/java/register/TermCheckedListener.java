/*
 * Reacts to the terms checkbox on the register select screen. Checking it makes sure a TermDialog
 * exists and shows it unless it is already visible. It then syncs the terms config and logs an
 * analytics event. Unchecking has no visible effect here.
 */
package register;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import app.torlemex.ClickDispatcher2;

import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;

import analytics.AnalyticsUtils;

public final class TermCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterSelectActivity activity;

    public TermCheckedListener(RegisterSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RegisterSelectActivity activity = this.activity;
        if (isChecked) {
            // The terms dialog is created once and reused.
            if (activity.termDialog == null) {
                Bundle bundle = new Bundle();
                ClickDispatcher2 clickDispatcher = new ClickDispatcher2(activity, 2);
                PageClickListener clickListener = new PageClickListener(activity, 2);
                // The agree and disagree listeners are static fields, so they are set before the
                // dialog is built and are shared by every TermDialog.
                TermDialog.agreeClickListener = clickDispatcher;
                TermDialog.disagreeClickListener = clickListener;
                TermDialog dialog = new TermDialog();
                dialog.setArguments(bundle);
                activity.termDialog = dialog;
            }

            TermDialog termDialog = activity.termDialog;
            boolean termDialogVisible = termDialog.isVisible();
            // Without this check, rechecking while the dialog is showing would add it again under
            // the same tag.
            if (!termDialogVisible) {
                TermDialog term = activity.termDialog;
                FragmentManager manager = activity.getSupportFragmentManager();
                term.show(manager, "TermDialogManager");
            }

            // The config sync and the event log run on every check, whether or not the dialog was
            // shown.
            RegisterSelectActivity.syncTermsConfig();
            AnalyticsUtils.logEvent("Check_Agree_T&C_V1");
        } else {
            int defaultValue = RegisterSelectActivity.DEFAULT_VALUE;
            activity.getClass();
        }
    }
}
