/*
 * Base binding for a layout that exposes no view fields; it only passes the root and a zero count
 * of observable fields to ViewDataBinding.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemValroVexBannerBinding extends ViewDataBinding {
  public ItemValroVexBannerBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
