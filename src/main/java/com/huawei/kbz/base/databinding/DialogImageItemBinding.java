/*
 * Base binding for the image dialog row, with no view fields and no observable fields.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogImageItemBinding extends ViewDataBinding {
  public DialogImageItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
