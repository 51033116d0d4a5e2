/*
 * View binding for the layout_input_pin layout. inflate looks up each required child by id and
 * fails with a NullPointerException naming the missing resource. It wraps the ConstraintLayout
 * root with the back icon, PIN keyboard, PIN input view, error text and forget-PIN text. The
 * checks run in a fixed order, so when several children are missing only the earliest in that
 * order is reported.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;

public final class LayoutInputPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PinInputKeyboard pinInputKeyboard;

  @NonNull
  public final PinInputView pinInputView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForgetPin;

  @NonNull
  public static LayoutInputPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller decides where the root goes and supplies its layout
    // params.
    View root = inflater.inflate(R.layout.layout_input_pin, null, false);
    // One id variable is reused for each lookup so the error path can report whichever id failed.
    int id = R.id.iv_back;
    ImageView ivBack = ViewBindings.findChildViewById(root, id);
    if (ivBack == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.pin_input_keyboard;
    PinInputKeyboard pinInputKeyboard = ViewBindings.findChildViewById(root, id);
    if (pinInputKeyboard == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.pin_input_view;
    PinInputView pinInputView = ViewBindings.findChildViewById(root, id);
    if (pinInputView == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_enter_pin;
    // tv_enter_pin must exist but is not kept as a field, so it is checked without being stored.
    if (ViewBindings.findChildViewById(root, id) == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_error;
    TextView tvError = ViewBindings.findChildViewById(root, id);
    if (tvError == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_forget_pin;
    TextView tvForgetPin = ViewBindings.findChildViewById(root, id);
    if (tvForgetPin == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to ConstraintLayout, so the layout's top element must be one or this throws
    // ClassCastException.
    return new LayoutInputPinBinding((ConstraintLayout) root, ivBack, pinInputKeyboard,
        pinInputView, tvError, tvForgetPin);
  }

  /**
   * Stores the given views as they are; inflate is the path that checks them.
   */
  public LayoutInputPinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull PinInputKeyboard pinInputKeyboard, @NonNull PinInputView pinInputView,
      @NonNull TextView tvError, @NonNull TextView tvForgetPin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pinInputKeyboard = pinInputKeyboard;
    this.pinInputView = pinInputView;
    this.tvError = tvError;
    this.tvForgetPin = tvForgetPin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
