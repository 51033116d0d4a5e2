/*
 * Holds typed references to the card-capture screen's views: the camera surface, the capture
 * rectangle overlay, a title, a take-photo button and the root ConstraintLayout. The constructor's
 * argument order differs from the field order, and the subclass's casts from its bindings array
 * must follow the constructor order. The 0 passed up means no observable fields are tracked.
 */
package com.huawei.kbz.base.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.widget.card_capture.CaptureRectangleView;

public abstract class ActivityBaseWidgetCardCaptureBinding extends ViewDataBinding {
  @NonNull
  public final View btnTakePhoto;

  @NonNull
  public final TextView captureTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SurfaceView cameraSurface;

  @NonNull
  public final CaptureRectangleView captureRectangle;

  public ActivityBaseWidgetCardCaptureBinding(Object _bindingComponent, View _root,
      View btnTakePhoto, ConstraintLayout rootLayout, TextView captureTitle,
      SurfaceView cameraSurface, CaptureRectangleView captureRectangle) {
    super(_bindingComponent, _root, 0);
    this.btnTakePhoto = btnTakePhoto;
    this.rootLayout = rootLayout;
    this.captureTitle = captureTitle;
    this.cameraSurface = cameraSurface;
    this.captureRectangle = captureRectangle;
  }
}
