/*
 * Holds the RoundRecyclerView of an item layout as a final, non-null field that the subclass
 * supplies once.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ItemOdDisplayGroupBinding extends ViewDataBinding {
  @NonNull
  public final RoundRecyclerView recyclerView;

  public ItemOdDisplayGroupBinding(Object _bindingComponent, View _root,
      RoundRecyclerView recyclerView) {
    // 0 means no observable fields are tracked for this item.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
