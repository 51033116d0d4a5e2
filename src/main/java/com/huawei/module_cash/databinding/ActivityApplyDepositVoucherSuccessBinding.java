/*
 * Abstract data-binding type for the deposit-voucher success layout that exposes its next button
 * and two text views; the concrete subclass supplies them from mapped views.
 */
package com.huawei.module_cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.module_cash.R;

import com.huawei.common.widget.LoadingButton;

public abstract class ActivityApplyDepositVoucherSuccessBinding extends ViewDataBinding {
  public static final int DEFAULT_INT = 0;

  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessTips;

  public ActivityApplyDepositVoucherSuccessBinding(Object _bindingComponent, View _root,
      LoadingButton btnNext, TextView tvSuccess, TextView tvSuccessTips) {
    // Zero observable local fields, since this layout declares no variables to watch.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.tvSuccess = tvSuccess;
    this.tvSuccessTips = tvSuccessTips;
  }

  /**
   * Inflates the layout through the data binding mapper (the ApplyAtmVoucherSuccess screen's
   * content).
   */
  @NonNull
  public static ActivityApplyDepositVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the returned root to its hierarchy
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_apply_deposit_voucher_success, null, false);
  }
}
