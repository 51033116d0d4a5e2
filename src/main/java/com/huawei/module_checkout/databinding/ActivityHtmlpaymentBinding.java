/*
 * Abstract holder for the confirm LoadingButton and RoundRecyclerView of one layout. A subclass
 * finds both views and passes them in, and the references never change afterwards.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ActivityHtmlpaymentBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final RoundRecyclerView recyclerView;

  public ActivityHtmlpaymentBinding(Object _bindingComponent, View _root,
      LoadingButton btnConfirm, RoundRecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }
}
