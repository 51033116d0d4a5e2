/*
 * Exposes the confirm LoadingButton and RoundRecyclerView of one layout as final, non-null fields,
 * set once by the subclass constructor.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ActivityYijieH5PayConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final RoundRecyclerView recyclerView;

  public ActivityYijieH5PayConfirmBinding(Object _bindingComponent, View _root,
      LoadingButton btnConfirm, RoundRecyclerView recyclerView) {
    // Passing 0 observable fields means no property change listener is ever registered for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }
}
