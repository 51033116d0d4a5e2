/*
 * Holds the number and description TextViews of one upgrade-description row. LOCAL_FIELD_COUNT is
 * 0, the same count the constructor passes up, so no observable fields are watched.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppUpgradeItemDescriptionLayoutBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView descriptionText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogAppUpgradeItemDescriptionLayoutBinding(Object _bindingComponent, View _root,
      TextView numberText, TextView descriptionText) {
    super(_bindingComponent, _root, 0);
    this.numberText = numberText;
    this.descriptionText = descriptionText;
  }
}
