/*
 * View binding for the cash category layout that requires nine child views: an icon, a name and a
 * card for each of the agent, ATM and bank entries. inflate checks them one at a time, stops at
 * the first one absent and throws with that view's resource name. Only the root ConstraintLayout
 * is stored, so the child lookups act purely as presence checks.
 */
package com.huawei.module_cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.module_cash.R;

public final class ActivityCashCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCashCategoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the root.
   */
  @NonNull
  public static ActivityCashCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_cash_category, null, false);
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.agent_icon;
      ImageView agentIcon = ViewBindings.findChildViewById(rootView, id);
      if (agentIcon == null) {
        break missingId;
      }

      id = R.id.agent_name;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agent_root;
      CardView agentRoot = ViewBindings.findChildViewById(rootView, id);
      if (agentRoot == null) {
        break missingId;
      }

      id = R.id.atm_icon;
      ImageView atmIcon = ViewBindings.findChildViewById(rootView, id);
      if (atmIcon == null) {
        break missingId;
      }

      id = R.id.atm_name;
      TextView atmName = ViewBindings.findChildViewById(rootView, id);
      if (atmName == null) {
        break missingId;
      }

      id = R.id.atm_root;
      CardView atmRoot = ViewBindings.findChildViewById(rootView, id);
      if (atmRoot == null) {
        break missingId;
      }

      id = R.id.bank_icon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_root;
      CardView bankRoot = ViewBindings.findChildViewById(rootView, id);
      if (bankRoot == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new ActivityCashCategoryBinding((ConstraintLayout) rootView);
    }
    // Turns the failing id into its full resource name for the message; a missing bank_root, for
    // example, is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
