/*
 * Sends a click to one of three handlers chosen by the action id, each casting host and payload to
 * the types that id expects: a custom menu item, a profile entry routed by its execute value, or a
 * request-money message's transfer details. Ids other than 0 and 1 reach the default branch.
 */
package com.huawei.astp.garsarex.ui;

import android.view.View;

import app.route.RouteUtils;
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.kbz.chat.chat_room.view_holder.RequestMoneyMessageContentViewHolder;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;

public final class DispatchClickListener implements View.OnClickListener {
  private final int actionId;
  private final Object host;
  /**
   * Per-view data handed to the handler along with host, such as the menu item or user entry.
   */
  private final Object payload;

  public DispatchClickListener (Object host, Object payload, int actionId) {
    this.actionId = actionId;
    this.host = host;
    this.payload = payload;
  }

  @Override
  public final void onClick (View argView) {
    final View view = argView;
    switch (actionId) {
      case 0:
        MenuDialogManager.onCustomItemClick((MenuDialogManager) host, (GarsarexMenuItem) payload, view);
        break;
      case 1:
        MyFragment myFragment = (MyFragment) host;
        UserBean userBean = (UserBean) payload;
        // Routes from the fragment's hostActivity, using the entry's execute value as the target.
        RouteUtils.route(myFragment.hostActivity, userBean.getExecute(), null, null);
        break;
      default:
        RequestMoneyMessageContentViewHolder.openTransferDetails((RequestMoneyMessageContentViewHolder) host, (ChatTransferInfo) payload, view);
        break;
    }

  }
}
