/*
 * Opens the biller picker when a biller field is tapped, or starts loading billers on the first
 * tap if none are cached yet. With no list, it shows a loading dialog and sends a biller-config
 * query whose callback feeds the activity's view model. BillerListObserver later stores the list
 * on the activity, so the picker opens only on a later tap. With a list, it builds a
 * SelectBillerDialog whose BillerSelectListener reports the chosen item back to the activity.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.schedule.dialog.SelectBillerDialog;
import com.huawei.digitalpayment.schedule.repository.QueryBillerConfigRepository;
import com.huawei.digitalpayment.schedule.viewmodel.CreateAutomaticPaymentViewModel;
import com.huawei.digitalpayment.topup.R;
import app.schedule2.CreateAutomaticPaymentBillerCallback;

public final class BillerDialogClickListener implements View.OnClickListener {
    public final CreateAutomaticPaymentActivity activity;

    public BillerDialogClickListener(CreateAutomaticPaymentActivity createAutomaticPaymentActivity) {
        this.activity = createAutomaticPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateAutomaticPaymentActivity createAutomaticPaymentActivity = this.activity;
        // A null list means the billers have not been loaded yet, so this tap fetches them instead
        // of opening the picker.
        if (createAutomaticPaymentActivity.billerList == null) {
            // The loading dialog is created and shown only when the field is null, so repeated
            // taps before the response do not stack dialogs.
            if (createAutomaticPaymentActivity.loadingDialog == null) {
                createAutomaticPaymentActivity.loadingDialog = new LoadingDialog();
                createAutomaticPaymentActivity.loadingDialog.show(createAutomaticPaymentActivity.getSupportFragmentManager(), "loadingDialog");
            }
            CreateAutomaticPaymentViewModel createAutomaticPaymentViewModel = createAutomaticPaymentActivity.viewModel;
            // The request result reaches the view model through the callback, not through this
            // listener, so nothing else runs here after the request is sent.
            new QueryBillerConfigRepository().sendRequest(new CreateAutomaticPaymentBillerCallback(createAutomaticPaymentViewModel));
            return;
        }
        // The soft keyboard is hidden first so it does not cover the bottom picker.
        KeyboardUtils.hideSoftInput(createAutomaticPaymentActivity);
        BaseDialog baseDialog = createAutomaticPaymentActivity.billerDialog;
        // Any earlier picker is dismissed before the field is replaced, so only one biller dialog
        // stays on screen.
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        // The current selectedBiller is passed in so the dialog can mark that biller as chosen.
        createAutomaticPaymentActivity.billerDialog = new SelectBillerDialog(createAutomaticPaymentActivity.selectedBiller, createAutomaticPaymentActivity.getString(R.string.select_biller), createAutomaticPaymentActivity.billerList, new BillerSelectListener(createAutomaticPaymentActivity));
        createAutomaticPaymentActivity.billerDialog.show(createAutomaticPaymentActivity.getSupportFragmentManager(), "billerDialog");
    }
}
