/*
 * View binding for the activity_base_title layout. inflate builds the layout, requires its
 * base_container child, and wraps the LinearLayout root together with that container.
 * BaseTitleActivity shows this root as its content and adds each screen's own view to
 * baseContainer.
 */
package com.huawei.digitalpayment.customer.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.baselib.R;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout params come from whoever adds it, here
    // setContentView.
    View root = inflater.inflate(R.layout.activity_base_title, null, false);
    int id = R.id.base_container;
    FrameLayout baseContainer = ViewBindings.findChildViewById(root, id);
    // A layout lacking base_container fails at once with the missing resource name rather than
    // later on first use.
    if (baseContainer == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityBaseTitleBinding((LinearLayout) root, baseContainer);
  }

  public ActivityBaseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseContainer) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
