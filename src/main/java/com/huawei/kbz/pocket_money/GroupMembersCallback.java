/*
 * Receives a group's member list from the chat client and stores it in
 * PocketMoneySendActivity.groupMembers for the submit check and the uid list. It also dismisses
 * the loading dialog opened in onCreate. On failure it only dismisses the dialog, so groupMembers
 * stays null.
 */
package com.huawei.kbz.pocket_money;

import com.huawei.common.widget.dialog.DialogManager;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for group member retrieval
 */
public final class GroupMembersCallback implements CYCallback {
  public final PocketMoneySendActivity activity;

  public GroupMembersCallback(PocketMoneySendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    List<CYGroupMember> cyGroupMemberList = (List<CYGroupMember>) o;
    List<String> list = new ArrayList<>();
    for (CYGroupMember member : cyGroupMemberList) {
      list.add(member.getUid());
    }
    DialogManager.dismissLoading(activity);
    activity.groupMembers = cyGroupMemberList;
  }

  @Override
  public void onFail(int s, String s1) {
    DialogManager.dismissLoading(activity);
  }
}
