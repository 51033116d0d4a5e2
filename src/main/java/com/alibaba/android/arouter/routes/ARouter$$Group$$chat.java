/*
 * Registers the chat group's screens in the router's route table. loadInto puts one RouteMeta per
 * path into the atlas map the caller passes in. Each entry binds a path string to an activity or
 * fragment class, its route type, the group name "chat" and, for some routes, a map from extra
 * names to type codes. The method keeps no state of its own and only writes into the caller's map,
 * so calling it again puts the same keys and replaces the earlier entries. Lookups go by the exact
 * map key, which is case-sensitive.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.MessageDetailActivity;
import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;
import com.huawei.kbz.chat.chat_room.forward.ForwardActivity;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.ChatGenderSetActivity;
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity;
import com.huawei.kbz.chat.contact.ChatNickNameSetActivity;
import com.huawei.kbz.chat.contact.ChatPhotoProfileSetActivity;
import com.huawei.kbz.chat.contact.ChatRegionSetActivity;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity;
import com.huawei.kbz.chat.contact.SearchMobileContactActivity;
import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.chat.contact.SelectContactActivity;
import com.huawei.kbz.chat.contact.SendFriendRequestActivity;
import com.huawei.kbz.chat.contact.UserInfoActivity;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.GroupMembersActivity;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;
import com.huawei.kbz.official_account.DetailSettingActivity;
import com.huawei.kbz.official_account.OfficialAccountRecommendedActivity;
import com.huawei.kbz.official_account_search.AccountSearchActivity;
import com.huawei.kbz.pocket_money.PocketMoneyDetailActivity;
import com.huawei.kbz.pocket_money.PocketMoneySendActivity;
import com.huawei.kbz.setting.ChatPrivacySettingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, so the router can fill its table for the "chat" group whenever it needs
 * it by handing its own map to loadInto.
 */
public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its camel case while the stored path is lower-cased. So this route is
    // found only under "/chat/GroupMembers", even though its RouteMeta reports
    // "/chat/groupmembers". Snake-case keys such as "/chat/add_contact" are the same in both
    // places.
    atlas.put("/chat/GroupMembers", RouteMeta.build(RouteType.ACTIVITY, GroupMembersActivity.class, "/chat/groupmembers", "chat", null, -1, -2147483648));
    atlas.put("/chat/addGroupMembers", RouteMeta.build(RouteType.ACTIVITY, AddGroupContactActivity.class, "/chat/addgroupmembers", "chat", null, -1, -2147483648));
    atlas.put("/chat/add_contact", RouteMeta.build(RouteType.ACTIVITY, AddContactActivity.class, "/chat/add_contact", "chat", null, -1, -2147483648));
    atlas.put("/chat/banGroupMembers", RouteMeta.build(RouteType.ACTIVITY, BanGroupContactActivity.class, "/chat/bangroupmembers", "chat", null, -1, -2147483648));
    // These two entries are marked FRAGMENT instead of ACTIVITY, matching their fragment
    // destination classes. Navigating to these paths therefore deals with a fragment rather than
    // starting an activity.
    atlas.put("/chat/chatForwardFragment", RouteMeta.build(RouteType.FRAGMENT, ChatListForwardFragment.class, "/chat/chatforwardfragment", "chat", null, -1, -2147483648));
    atlas.put("/chat/chatFragment", RouteMeta.build(RouteType.FRAGMENT, ChatListFragment.class, "/chat/chatfragment", "chat", null, -1, -2147483648));
    atlas.put("/chat/chat_forward", RouteMeta.build(RouteType.ACTIVITY, ForwardActivity.class, "/chat/chat_forward", "chat", null, -1, -2147483648));
    // Parameter maps here are anonymous HashMap subclasses filled in an instance initializer, so
    // each loadInto call builds a fresh map for each route. Keys name the extras the destination
    // reads, and each Integer is the router's type code for that extra. For example, "openId"
    // carries code 8 wherever it appears in this method.
    atlas.put("/chat/chat_history_search", RouteMeta.build(RouteType.ACTIVITY, ChatHistorySearchActivity.class, "/chat/chat_history_search", "chat", new HashMap<String, Integer>() {{put("groups", 9); put("openId", 8);}}, -1, -2147483648));
    // chat_room declares four extras. "type" has code 3 while the other three share code 8, so a
    // caller must supply "type" as a different kind of value from the rest.
    atlas.put("/chat/chat_room", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/chat_room", "chat", new HashMap<String, Integer>() {{put("openId", 8); put("officialImDesc", 8); put("type", 3); put("officialImId", 8);}}, -1, -2147483648));
    atlas.put("/chat/chat_setting", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/chat/chat_setting", "chat", null, -1, -2147483648));
    // contact_detail_setting and send_request both take only "openId" with code 8, the same extra
    // that chat_room and chat_history_search declare.
    atlas.put("/chat/contact_detail_setting", RouteMeta.build(RouteType.ACTIVITY, ContactDetailSettingActivity.class, "/chat/contact_detail_setting", "chat", new HashMap<String, Integer>() {{put("openId", 8);}}, -1, -2147483648));
    // "fromPage" is the only extra of contact_friend.
    atlas.put("/chat/contact_friend", RouteMeta.build(RouteType.ACTIVITY, ContactFriendActivity.class, "/chat/contact_friend", "chat", new HashMap<String, Integer>() {{put("fromPage", 8);}}, -1, -2147483648));
    atlas.put("/chat/deleteGroupMembers", RouteMeta.build(RouteType.ACTIVITY, DeleteGroupContactActivity.class, "/chat/deletegroupmembers", "chat", null, -1, -2147483648));
    // The key "/chat/official_account" points to DetailSettingActivity from the official_account
    // package rather than to a chat class. Its one extra, "conversation", uses code 9, like
    // "groups", "contact", "chatGroup" and "pocketMoney" elsewhere in this method.
    atlas.put("/chat/official_account", RouteMeta.build(RouteType.ACTIVITY, DetailSettingActivity.class, "/chat/official_account", "chat", new HashMap<String, Integer>() {{put("conversation", 9);}}, -1, -2147483648));
    atlas.put("/chat/editGroupName", RouteMeta.build(RouteType.ACTIVITY, EditGroupNameActivity.class, "/chat/editgroupname", "chat", null, -1, -2147483648));
    atlas.put("/chat/edit_note_name", RouteMeta.build(RouteType.ACTIVITY, EditNoteNameActivity.class, "/chat/edit_note_name", "chat", new HashMap<String, Integer>() {{put("contact", 9);}}, -1, -2147483648));
    // The key "/chat/group_chat" opens SelectGroupContactActivity, not GroupChatInfoActivity,
    // which sits under "/chat/group_info".
    atlas.put("/chat/group_chat", RouteMeta.build(RouteType.ACTIVITY, SelectGroupContactActivity.class, "/chat/group_chat", "chat", null, -1, -2147483648));
    atlas.put("/chat/group_info", RouteMeta.build(RouteType.ACTIVITY, GroupChatInfoActivity.class, "/chat/group_info", "chat", null, -1, -2147483648));
    atlas.put("/chat/message_detail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/chat/message_detail", "chat", null, -1, -2147483648));
    atlas.put("/chat/my_qrcode", RouteMeta.build(RouteType.ACTIVITY, MyQrCodeActivity.class, "/chat/my_qrcode", "chat", null, -1, -2147483648));
    atlas.put("/chat/new_friend", RouteMeta.build(RouteType.ACTIVITY, NewFriendActivity.class, "/chat/new_friend", "chat", null, -1, -2147483648));
    atlas.put("/chat/official_account_followed", RouteMeta.build(RouteType.ACTIVITY, OfficialAccountFollowedActivity.class, "/chat/official_account_followed", "chat", null, -1, -2147483648));
    atlas.put("/chat/official_account_search", RouteMeta.build(RouteType.ACTIVITY, AccountSearchActivity.class, "/chat/official_account_search", "chat", null, -1, -2147483648));
    atlas.put("/chat/official_message_list", RouteMeta.build(RouteType.ACTIVITY, OfficialAccountRecommendedActivity.class, "/chat/official_message_list", "chat", null, -1, -2147483648));
    atlas.put("/chat/photo_profile", RouteMeta.build(RouteType.ACTIVITY, ChatPhotoProfileSetActivity.class, "/chat/photo_profile", "chat", new HashMap<String, Integer>() {{put("chatGroup", 9);}}, -1, -2147483648));
    // pocketMoneyAmount opens PocketMoneySendActivity with no declared extras, while
    // pocketMoneyDetail below needs "pocketMoney".
    atlas.put("/chat/pocketMoneyAmount", RouteMeta.build(RouteType.ACTIVITY, PocketMoneySendActivity.class, "/chat/pocketmoneyamount", "chat", null, -1, -2147483648));
    atlas.put("/chat/pocketMoneyDetail", RouteMeta.build(RouteType.ACTIVITY, PocketMoneyDetailActivity.class, "/chat/pocketmoneydetail", "chat", new HashMap<String, Integer>() {{put("pocketMoney", 9);}}, -1, -2147483648));
    atlas.put("/chat/privacySetting", RouteMeta.build(RouteType.ACTIVITY, ChatPrivacySettingActivity.class, "/chat/privacysetting", "chat", null, -1, -2147483648));
    atlas.put("/chat/search_mobile_contact", RouteMeta.build(RouteType.ACTIVITY, SearchMobileContactActivity.class, "/chat/search_mobile_contact", "chat", null, -1, -2147483648));
    atlas.put("/chat/search_phone_number", RouteMeta.build(RouteType.ACTIVITY, SearchNumberActivity.class, "/chat/search_phone_number", "chat", null, -1, -2147483648));
    atlas.put("/chat/select_contact", RouteMeta.build(RouteType.ACTIVITY, SelectContactActivity.class, "/chat/select_contact", "chat", null, -1, -2147483648));
    atlas.put("/chat/send_request", RouteMeta.build(RouteType.ACTIVITY, SendFriendRequestActivity.class, "/chat/send_request", "chat", new HashMap<String, Integer>() {{put("openId", 8);}}, -1, -2147483648));
    atlas.put("/chat/set_gender", RouteMeta.build(RouteType.ACTIVITY, ChatGenderSetActivity.class, "/chat/set_gender", "chat", null, -1, -2147483648));
    atlas.put("/chat/set_nick_name", RouteMeta.build(RouteType.ACTIVITY, ChatNickNameSetActivity.class, "/chat/set_nick_name", "chat", null, -1, -2147483648));
    atlas.put("/chat/set_region", RouteMeta.build(RouteType.ACTIVITY, ChatRegionSetActivity.class, "/chat/set_region", "chat", null, -1, -2147483648));
    // All 36 keys in this method are distinct, so one call adds 36 entries. A new line reusing an
    // existing key would silently replace the earlier entry, because Map.put overwrites.
    atlas.put("/chat/user_info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/chat/user_info", "chat", null, -1, -2147483648));
  }
}
