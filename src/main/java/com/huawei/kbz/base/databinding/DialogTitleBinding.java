/*
 * Holds the dialog title row's views: an arrow, a round title image, the root LinearLayout and the
 * title text. The constructor takes them in that order, and the subclass's casts must match it.
 * The 0 passed up means no observable fields.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;

public abstract class DialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDialogTitle;

  @NonNull
  public final RoundImageView titleImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public DialogTitleBinding(Object _bindingComponent, View _root, ImageView arrowDialogTitle,
      RoundImageView titleImage, LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.arrowDialogTitle = arrowDialogTitle;
    this.titleImage = titleImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
