/*
 * View binding for layout_transparent; it binds no children and only wraps the ConstraintLayout
 * root. BaseTitleActivity uses it for screens that need no title bar or content container.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.R;

public final class LayoutTransparentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_transparent, null, false);
    // Fails early with a NullPointerException named rootView if inflation yields nothing; a root
    // that is not a ConstraintLayout fails with ClassCastException at the cast below.
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutTransparentBinding((ConstraintLayout) root);
  }

  public LayoutTransparentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
