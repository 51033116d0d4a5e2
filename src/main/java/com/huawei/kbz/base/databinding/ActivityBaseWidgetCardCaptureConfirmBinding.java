/*
 * Holds typed references to the capture review screen's image preview and its retake and confirm
 * buttons. The subclass passes them in constructor order, and the 0 sent up means no observable
 * fields.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseWidgetCardCaptureConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final AppCompatImageView ivReview;

  public ActivityBaseWidgetCardCaptureConfirmBinding(Object _bindingComponent, View _root,
      TextView btnConfirm, TextView btnRetake, AppCompatImageView ivReview) {
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.btnRetake = btnRetake;
    this.ivReview = ivReview;
  }
}
