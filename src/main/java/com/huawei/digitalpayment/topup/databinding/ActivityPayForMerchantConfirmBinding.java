/*
 * Abstract binding holding the merchant confirm screen's next button; the 0 passed up means it
 * observes no fields.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityPayForMerchantConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnNext;

  public ActivityPayForMerchantConfirmBinding(Object _bindingComponent, View _root,
      RoundTextView btnNext) {
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
  }
}
