/*
 * Turns decoded group-event packets into system messages for group chats, maps server error codes
 * to localized text, and reports failures to callbacks on the main thread. It also has helpers for
 * JSON, device ids, MIME types and network state. Most text comes from string resources read
 * through CYClient's context, so that context must be set before these methods run. Every error
 * text is built on handlerCommonCode, and its code 100 also disconnects the session and logs out,
 * so looking up an error text can end the session. The handle*Code methods return true for code
 * zero; for any other code they post onFail for later and return false.
 */
package com.belrebex.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.camera.core.j1_2;

import packet.model.AccountPacket;
import packet.model.ImMessageData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belrebex.R;
import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation.CYConversationType;
import com.belrebex.protocol.groupstruct.AddGroupMemberMsg;
import com.belrebex.protocol.groupstruct.CreateGroupMsg;
import com.belrebex.protocol.groupstruct.DestroyGroupMsg;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.JoinGroupMsg;
import com.belrebex.protocol.groupstruct.KickoutMemberMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoBoolMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoStrMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupNameMsg;
import com.belrebex.protocol.groupstruct.OptBatchGroupMsg;
import com.belrebex.protocol.groupstruct.OptGroupMsg;
import com.belrebex.protocol.groupstruct.QuitGroupMsg;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import account.AccountManager;
import session.ImSessionManager;
import codec.ProtoCodec;

public class CYCommonUtils {

    /**
     * Shared parser used by parseJson and toJson. Because HTML escaping is off, characters such as
     * '<', '>', '&' and '=' are written as they are. Complex map key serialization writes a map
     * whose keys are not primitives or strings as an array of key/value pairs rather than as an
     * object keyed by toString.
     */
    public static final Gson GSON_DIS_HTML = new GsonBuilder().disableHtmlEscaping().enableComplexMapKeySerialization().create();
    public static final Gson GSON_EXPOSE = new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Returns true at the first user whose id passes j1_2.c and false when none does. An empty
     * list gives false. A null list would throw when the loop starts.
     */
    public static boolean containsMe(List<GroupUser> users) {
        for (GroupUser user : users) {
            if (j1_2.c(user.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the text for members joining a group. Only the first three names are listed, and the
     * full count is passed as a format argument once there are more than three. The list must not
     * be empty, because the last character of the joined names is cut off afterwards.
     */
    public static String getAddMemberContent(List<GroupUser> addMemberList, boolean isNeibuAdd, boolean isInvite,
        String userName) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (GroupUser groupUser : addMemberList) {
            // Stops after three names, so for a list [A, B, C, D, E] the builder holds "A、B、C、"
            // and the loop ends at D.
            if (i < 3) {
                sb.append(groupUser.getUserName()).append("、");
                i++;
            } else {
                break;
            }
        }
        // Drops the separator after the last name, so "A、B、C、" becomes "A、B、C". For a single
        // member "A、" becomes "A".
        String members = sb.substring(0, sb.length() - 1);
        String content;
        if (isNeibuAdd) {
            if (addMemberList.size() > 3) {
                content = CYClient.getInstance().getContext()
                    .getString(R.string.you_add_members_to_group, members, addMemberList.size());
            } else {
                content = CYClient.getInstance().getContext().getString(R.string.you_add_member_to_group, members);
            }
        } else {
            // An invite reports only the inviting userName. It returns before the member count or
            // the names are used.
            if (isInvite) {
                return CYClient.getInstance().getContext().getString(R.string.invite_you_to_group, userName);
            }
            if (addMemberList.size() > 3) {
                content = CYClient.getInstance().getContext()
                    .getString(R.string.add_members_to_group, userName, members, addMemberList.size());
            } else {
                // Applies only when exactly one member was added and that member's id passes
                // j1_2.c. It then uses the dedicated add_you_to_group text instead of listing the
                // name.
                if (addMemberList.size() == 1 && j1_2.c(addMemberList.get(0).getUserId())) {
                    return CYClient.getInstance().getContext().getString(R.string.add_you_to_group, userName);
                } else {
                    content = CYClient.getInstance().getContext()
                        .getString(R.string.add_member_to_group, userName, members);
                }
            }
        }
        return content;
    }

    /**
     * Maps a group event packet to a system MessageVo by its numeric type. The content is decoded
     * with ProtoCodec into the matching message class, and the text is chosen by checking the
     * acting and affected ids with j1_2.c. It returns null when the type is not handled, when
     * decoding fails, or when no text results.
     */
    public static MessageVo getMsgByType(ImMessageData msg) {
        // Every result is a group-chat message built with the fixed second argument 999. Only its
        // content and seq id are filled in below.
        MessageVo vo = new MessageVo(CYConversationType.GroupChat.ordinal(), 999);
        String content = "";
        switch (msg.type) {
            case 61: {
                final CreateGroupMsg groupMsg = new CreateGroupMsg();
                if (ProtoCodec.decode(msg.content, groupMsg)) {
                    if (j1_2.c(groupMsg.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(R.string.you_created_group);
                    } else {
                        content = CYClient.getInstance().getContext()
                            .getString(R.string.created_group, groupMsg.getUserName());
                    }
                }
                break;
            }
            case 62: {
                final ModifyGroupNameMsg groupMsg = new ModifyGroupNameMsg();
                if (ProtoCodec.decode(msg.content, groupMsg)) {
                    if (j1_2.c(groupMsg.getUserId())) {
                        content = CYClient.getInstance().getContext()
                            .getString(R.string.you_modified_group_name_to, groupMsg.getGroupName());
                    } else {
                        content = CYClient.getInstance().getContext().getString(R.string.modified_group_name_to,
                            groupMsg.getUserName(), groupMsg.getGroupName());
                    }
                }
                break;
            }
            case 64: {
                final AddGroupMemberMsg groupMsg = new AddGroupMemberMsg();

                // Requires a successful decode and at least one member. Otherwise content stays
                // empty and the method returns null.
                if (ProtoCodec.decode(msg.content, groupMsg) && groupMsg.getMemberList() != null && groupMsg.getMemberList()
                    .size() > 0) {
                    List<GroupUser> addList = new ArrayList<>(groupMsg.getMemberList());
                    if (j1_2.c(groupMsg.getUserId())) {
                        StringBuilder sb = new StringBuilder();
                        // With more than three members the loop stops at index 2, so only two
                        // names are listed. For [A, B, C, D] sb becomes "A,B," and the count 4 is
                        // passed. With three or fewer members every name is appended with a
                        // trailing comma.
                        for (int i = 0; i < addList.size(); i++) {
                            if (addList.size() > 3) {
                                if (i == 2) {
                                    break;
                                }
                            }
                            sb.append(addList.get(i).getUserName()).append(",");
                        }
                        if (addList.size() > 3) {
                            content = CYClient.getInstance().getContext()
                                .getString(R.string.you_add_members_to_group, sb.toString(), addList.size());
                        } else {
                            content = CYClient.getInstance().getContext()
                                .getString(R.string.you_add_member_to_group, sb.toString());
                        }
                    } else if (containsMe(addList)) {
                        content = CYClient.getInstance().getContext()
                            .getString(R.string.you_are_joined_to_group_by, groupMsg.getUserName());
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < addList.size(); i++) {
                            if (addList.size() > 3) {
                                if (i == 2) {
                                    break;
                                }
                            }
                            sb.append(addList.get(i).getUserName()).append(",");
                        }
                        if (addList.size() > 3) {
                            content = CYClient.getInstance().getContext()
                                .getString(R.string.are_joined_to_group_by, sb.toString(), addList.size(),
                                    groupMsg.getUserName());
                        } else {
                            content = CYClient.getInstance().getContext()
                                .getString(R.string.be_joined_to_group_by, sb.toString(), groupMsg.getUserName());
                        }
                    }
                }
                break;
            }
            case 68: {
                final QuitGroupMsg groupMsg = new QuitGroupMsg();
                if (ProtoCodec.decode(msg.content, groupMsg)) {
                    content = CYClient.getInstance().getContext().getString(R.string.quit_group, groupMsg.getUserName());
                }
                break;
            }
            case 67: {
                final KickoutMemberMsg groupMsg = new KickoutMemberMsg();
                // The operator's id is checked before the removed member's id, so the
                // you_kick_out_member text wins when both pass j1_2.c.
                if (ProtoCodec.decode(msg.content, groupMsg)) {
                    if (j1_2.c(groupMsg.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(R.string.you_kick_out_member,
                            groupMsg.getMemberName());
                    } else if (j1_2.c(groupMsg.getMemberId())) {
                        content = CYClient.getInstance().getContext().getString(R.string.you_are_kicked_out_from_group);
                    } else {
                        content = CYClient.getInstance().getContext()
                            .getString(R.string.are_kicked_out_from_group_by, groupMsg.getMemberName(),
                                groupMsg.getUserName());
                    }
                }
                break;
            }
            case 69: {
                final DestroyGroupMsg groupMsg = new DestroyGroupMsg();
                if (ProtoCodec.decode(msg.content, groupMsg)) {
                    content = CYClient.getInstance().getContext().getString(R.string.group_dismiss);
                }
                break;
            }
            case 71: {
                final ModifyGroupInfoStrMsg groupMsg = new ModifyGroupInfoStrMsg();
                if (ProtoCodec.decode(msg.content, groupMsg)) {
                    if (j1_2.c(groupMsg.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(R.string.you_update_group_bulletin);
                    } else {
                        content = CYClient.getInstance()
                            .getContext()
                            .getString(R.string.update_group_bulletin, groupMsg.getUserName());
                    }
                }
                break;
            }
            case 72: {
                final ModifyGroupInfoBoolMsg groupMsg = new ModifyGroupInfoBoolMsg();
                if (ProtoCodec.decode(msg.content, groupMsg)) {
                    // A true value selects the text for an admin being added, and false selects
                    // the text for an admin being removed. Both are filled with the decoded user
                    // name.
                    if (groupMsg.getValue()) {
                        content = CYClient.getInstance().getContext().getString(R.string.group_admin_add, groupMsg.getUserName());
                    } else {
                        content = CYClient.getInstance()
                            .getContext()
                            .getString(R.string.group_admin_remove, groupMsg.getUserName());
                    }
                }
                break;
            }
            case 74: {
                final OptGroupMsg groupMsg = new OptGroupMsg();
                if (ProtoCodec.decode(msg.content, groupMsg)) {
                    if (j1_2.c(groupMsg.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(R.string.you_become_group_lord);
                    } else {
                        content = CYClient.getInstance()
                            .getContext()
                            .getString(R.string.become_group_lord, groupMsg.getUserName());
                    }
                }
                break;
            }
            case 76:
            case 83: {
                final JoinGroupMsg groupMsg = new JoinGroupMsg();
                if (ProtoCodec.decode(msg.content, groupMsg)) {
                    String userName = groupMsg.getFromName();
                    String me = groupMsg.getUserName();
                    // Types 76 and 83 share JoinGroupMsg. For 76 the fromId is checked first, then
                    // the userId, and the last variant takes both names. For 83 only the userId
                    // decides between the "you" text and the text with the name.
                    if (msg.type == 76) {
                        if (j1_2.c(groupMsg.getFromId())) {
                            content = CYClient.getInstance().getContext().getString(R.string.join_group_by_shared_qr_coide_he, me);
                        } else if (j1_2.c(groupMsg.getUserId())) {
                            content = CYClient.getInstance().getContext().getString(R.string.join_group_by_shared_qr_coide_you, userName);
                        } else {
                            content = CYClient.getInstance().getContext().getString(R.string.join_group_by_shared_qr_coide, me, userName);
                        }
                    } else if (j1_2.c(groupMsg.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(R.string.join_group_you);
                    } else {
                        content = CYClient.getInstance().getContext().getString(R.string.join_group, me);
                    }
                }
                break;
            }
            case 79:
            case 81:
            case 82: {
                final OptBatchGroupMsg groupMsg = new OptBatchGroupMsg();
                // An empty member list decodes as null and, as in case 64, gives no text.
                if (ProtoCodec.decode(msg.content, groupMsg) && groupMsg.getMemberList() != null) {
                    ArrayList<GroupUser> users = groupMsg.getMemberList();
                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    int size = users.size();
                    // Appends at most three names. A "、" separator goes only between names, never
                    // after the third or the last. For [A, B, C, D, E] the result is "A、B、C" with
                    // size 5, and for [A, B] it is "A、B" with size 2.
                    for (GroupUser groupUser : users) {
                        if (i < 3) {
                            sb.append(groupUser.getUserName());
                            if (i != 2 && i < size - 1) {
                                sb.append("、");
                            }
                        }
                        i++;
                    }
                    String userNames = sb.toString();
                    // When the operator's id passes j1_2.c, the text is chosen by type (79, 81 or
                    // 82) and by whether size is over three. The plural forms also take the count.
                    if (j1_2.c(groupMsg.getOptId())) {
                        if (msg.type == 79) {
                            if (size > 3) {
                                content = CYClient.getInstance().getContext().getString(R.string.you_kick_out_members, userNames, size);
                            } else {
                                content = CYClient.getInstance().getContext().getString(R.string.you_kick_out_member, userNames);
                            }
                        } else if (msg.type == 81) {
                            if (size > 3) {
                                content = CYClient.getInstance().getContext().getString(R.string.forbidden_speaks, userNames, size);
                            } else {
                                content = CYClient.getInstance().getContext().getString(R.string.forbidden_speak, userNames);
                            }
                        } else if (msg.type == 82) {
                            if (size > 3) {
                                content =
                                    CYClient.getInstance().getContext().getString(R.string.forbidden_speak_releases, userNames, size);
                            } else {
                                content = CYClient.getInstance().getContext().getString(R.string.forbidden_speak_release, userNames);
                            }
                        }
                    } else {
                        // For any other operator, a member list that contains an id passing j1_2.c
                        // selects the single "you" texts with only the operator's name. Otherwise
                        // the names, the count when over three, and the operator's name are used.
                        boolean contains = containsMe(users);
                        if (contains) {
                            if (msg.type == 79) {
                                content = CYClient.getInstance().getContext().getString(R.string.you_are_kicked_out_from_group);
                            } else if (msg.type == 81) {
                                content = CYClient.getInstance().getContext().getString(R.string.you_forbidden_by, groupMsg.getOptName());
                            } else if (msg.type == 82) {
                                content = CYClient.getInstance()
                                    .getContext()
                                    .getString(R.string.you_forbidden_release_by, groupMsg.getOptName());
                            }
                        } else {
                            if (msg.type == 79) {
                                if (size > 3) {
                                    content = CYClient.getInstance()
                                        .getContext()
                                        .getString(R.string.are_kicked_out_from_group_bys, userNames, size, groupMsg.getOptName());
                                } else {
                                    content = CYClient.getInstance()
                                        .getContext()
                                        .getString(R.string.are_kicked_out_from_group_by, userNames, groupMsg.getOptName());
                                }
                            } else if (msg.type == 81) {
                                if (size > 3) {
                                    content = CYClient.getInstance()
                                        .getContext()
                                        .getString(R.string.member_forbidden_bys, userNames, size, groupMsg.getOptName());
                                } else {
                                    content = CYClient.getInstance()
                                        .getContext()
                                        .getString(R.string.member_forbidden_by, userNames, groupMsg.getOptName());
                                }
                            } else if (msg.type == 82) {
                                if (size > 3) {
                                    content = CYClient.getInstance()
                                        .getContext()
                                        .getString(R.string.member_forbidden_release_bys, userNames, size, groupMsg.getOptName());
                                } else {
                                    content = CYClient.getInstance()
                                        .getContext()
                                        .getString(R.string.member_forbidden_release_by, userNames, groupMsg.getOptName());
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        // An empty content means the type is not handled or decoding failed, and callers get null
        // instead of a blank message.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        vo.setContent(content);
        // A seq id is drawn from MessageVo.getRealSeqId only when the constructed vo does not
        // already have one above zero.
        if (vo.getSeqId() <= 0) {
            vo.setSeqId(MessageVo.getRealSeqId());
        }
        return vo;
    }

    /**
     * The message of a smile this user sent (payload type 5), under the packet's message id: the
     * sender's name, the emoji as its text (the chat list's summary) and content, and the id of the
     * message it reacts to (favId) as its custom extra.
     */
    public static MessageVo getExtMsg(int type, AccountPacket packet) {
        MessageVo vo = new MessageVo(type, 5);
        vo.setMessageId(packet.msgId);
        vo.setSendId(AccountManager.getInstance().getUserId());
        vo.setName(packet.userName);
        vo.setTitle(packet.name);
        vo.setContent(packet.name);
        vo.setCustomExtra(String.valueOf(packet.favId));
        return vo;
    }

    /**
     * Builds a message from network data. The given conversation type and the data's own type are
     * passed to the constructor, and the rest is copied by setFromNet.
     */
    public static MessageVo getNormalMsg(int type, ImMessageData data) {
        MessageVo vo = new MessageVo(type, data.type);

        vo.setFromNet(data);

        return vo;
    }

    /**
     * Returns null for a null or empty string, and for any exception thrown while parsing. Like
     * the other synchronized JSON helpers, it locks on the class, so these calls run one at a
     * time.
     */
    public synchronized static <T> T parseJson(String value, Class<T> clazz) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        T t = null;
        try {
            t = GSON_DIS_HTML.fromJson(value, clazz);
        } catch (Exception e) {
        }
        return t;
    }

    /**
     * Unlike the Class overload, it does not check for empty input first. The Type argument lets
     * generic targets such as a List of a given element type be parsed. Any exception is turned
     * into null.
     */
    public static synchronized <T> T parseJson(String json, Type clazz) {
        try {
            return GSON_DIS_HTML.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Posts onFail with the code and text to the main thread through CyHandlers. The callback is
     * checked for null inside the posted task, so a null callback is simply skipped.
     */
    private static final void callback(final int code, final String error, final CYCallback callback) {
        CyHandlers.postMain(() -> {
            if (callback != null) callback.onFail(code,error);
        });
    }

    /**
     * Turns the stored int conversation type back into the enum by comparing it with each
     * constant's ordinal. A null conversation, or a value that matches none of the checked
     * constants, gives Chat.
     */
    public static CYConversationType getConversationType(ConversationImpl conv) {
        if (conv == null) {
            return CYConversationType.Chat;
        } else if (conv.getConversationType() == CYConversationType.GroupChat.ordinal()) {
            return CYConversationType.GroupChat;
        } else if (conv.getConversationType() == CYConversationType.Official.ordinal()) {
            // An Official conversation whose official type is 0 stays Official. Any other official
            // type, for example 1 or 2, is reported as Content.
            if (conv.getOfficialType() == 0) {
                return CYConversationType.Official;
            }
            return CYConversationType.Content;
        } else if (conv.getConversationType() == CYConversationType.CustomerService.ordinal()) {
            return CYConversationType.CustomerService;
        } else if (conv.getConversationType() == CYConversationType.CustomerServiceEntrance.ordinal()) {
            return CYConversationType.CustomerServiceEntrance;
        } else if (conv.getConversationType() == CYConversationType.OfficialEntrance.ordinal()) {
            return CYConversationType.OfficialEntrance;
        } else {
            return CYConversationType.Chat;
        }
    }

    /**
     * Starts from the common text and then lets the group and message codes below replace it. For
     * example, 611 gives exceed_number_limit. A code not listed, such as -90001, keeps the common
     * text, here process_timeout_retry.
     */
    public static String getImError(int errorCode) {
        // Calling this for code 100 also disconnects the session and logs out, because the common
        // handler runs before the switch for every code.
        String ret = handlerCommonCode(errorCode);
        if (TextUtils.isEmpty(ret)) {
            ret = CYClient.getInstance().getContext().getString(R.string.server_error);
        }
        switch (errorCode) {
            case 600:
                ret = CYClient.getInstance().getContext().getString(R.string.cannot_find_group);
                break;
            case 601:
                ret = CYClient.getInstance().getContext().getString(R.string.group_not_exist);
                break;
            case 602:
                ret = CYClient.getInstance().getContext().getString(R.string.isnot_group_member_to_operate);
                break;
            case 603:
                ret = CYClient.getInstance().getContext().getString(R.string.isnot_group_creator_to_operate);
                break;
            case 605:
                ret = CYClient.getInstance().getContext().getString(R.string.operate_fail);
                break;
            case 607:
                ret = CYClient.getInstance().getContext().getString(R.string.you_are_already_member);
                break;
            case 608:
                ret = CYClient.getInstance().getContext().getString(R.string.isnot_group_member_to_reoperate);
                break;
            case 609:
                ret = CYClient.getInstance().getContext().getString(R.string.the_one_are_already_member);
                break;
            case 610:
                ret = CYClient.getInstance().getContext().getString(R.string.choose_new_member);
                break;
            case 611:
                ret = CYClient.getInstance().getContext().getString(R.string.exceed_number_limit);
                break;
            case 622:
                ret = CYClient.getInstance().getContext().getString(R.string.cannot_find_new_msg);
                break;
            case 623:
                ret = CYClient.getInstance().getContext().getString(R.string.none_feedback);
                break;
            case 624:
                ret = CYClient.getInstance().getContext().getString(R.string.not_in_unread_list);
                break;
            case 625:
                ret = CYClient.getInstance().getContext().getString(R.string.param_error);
                break;
            case 626:
                ret = CYClient.getInstance().getContext().getString(R.string.none_record);
                break;
            case 627:
                ret = CYClient.getInstance().getContext().getString(R.string.msg_error);
                break;
            case 628:
                ret = CYClient.getInstance().getContext().getString(R.string.not_sender);
                break;
            case 631:
                ret = CYClient.getInstance().getContext().getString(R.string.none_permission);
                break;
            case 632:
                ret = CYClient.getInstance().getContext().getString(R.string.invitation_expire);
                break;
            case 633:
                ret = CYClient.getInstance().getContext().getString(R.string.none_permission_to_add);
                break;
            case 634:
                ret = CYClient.getInstance().getContext().getString(R.string.group_baned);
                break;
            case 635:
                ret = CYClient.getInstance().getContext().getString(R.string.withdraw_timeout);
                break;
            case 636:
                ret = CYClient.getInstance().getContext().getString(R.string.member_deficient);
                break;
            case 637:
                ret = CYClient.getInstance().getContext().getString(R.string.add_member_deficient);
                break;
            case 638:
                ret = CYClient.getInstance().getContext().getString(R.string.join_group_timeout);
                break;
            case 639:
                ret = CYClient.getInstance().getContext().getString(R.string.none_group_admin);
                break;
            case 640:
                ret = CYClient.getInstance().getContext().getString(R.string.not_in_list);
                break;
            case 2003:
                ret = CYClient.getInstance().getContext().getString(R.string.customer_session_close);
                break;
            case 613:
                ret = CYClient.getInstance().getContext().getString(R.string.exist_cannot_launch);
                break;

            case 701:
                ret = CYClient.getInstance().getContext().getString(R.string.forbidden_in_server);
                break;
            case 702:
                ret = CYClient.getInstance().getContext().getString(R.string.forbidden_frequence);
                break;
            case 703:
                ret = CYClient.getInstance().getContext().getString(R.string.forbidden_in_blacklist);
                break;
            case 704:
                ret = CYClient.getInstance().getContext().getString(R.string.sensitive_words);
                break;
            case 705:
                ret = CYClient.getInstance().getContext().getString(R.string.out_of_withdraw_time);
                break;
            case 706:
                ret = CYClient.getInstance().getContext().getString(R.string.forbidden_create_group);
                break;
            case 707:
                ret = CYClient.getInstance().getContext().getString(R.string.forbidden_add_member);
                break;
            case 708:
                ret = CYClient.getInstance().getContext().getString(R.string.forbidden_join_group);
                break;
            case 709:
                ret = CYClient.getInstance().getContext().getString(R.string.operate_frequnce);
                break;

            default:
                break;
        }
        return ret;
    }

    @SuppressLint("MissingPermission")
    public static String getImei(Context ctx) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            // API level 26 added TelephonyManager.getImei, and older releases only have
            // getDeviceId.
            if (Build.VERSION.SDK_INT >= 26) {
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }

            // ANDROID_ID is read through CYClient's context, not through the ctx passed in.
            if (TextUtils.isEmpty(imei)) {
                imei = Settings.Secure.getString(CYClient.getInstance().getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {

        }

        // Fall back to a generated id kept in preferences
        if (TextUtils.isEmpty(imei)) {
            imei =CySharePrefsManager.getInstance().getString("devicesId");
            if (TextUtils.isEmpty(imei)) {
                // A random UUID is generated only when the preference is empty as well. It is
                // stored under "devicesId", so later calls that reach this fallback return the
                // same id.
                imei = UUID.randomUUID().toString();
                CySharePrefsManager.getInstance().putString("devicesId", imei);
            }
        }
        return imei;
    }

    public static String getMimeType(String absolutePath) {
        String type = "file/*";
        String ext = getSuffix(absolutePath);
        if (ext == null) {
            return type;
        }

        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null || TextUtils.isEmpty(type)) {
            type = "file/*";
        }
        return type;
    }

    /**
     * Official-account errors use only the common mapping, with no per-code overrides like
     * getImError. It therefore also logs out for code 100.
     */
    public static String getOfficialError(int errorCode) {
        String ret = handlerCommonCode(errorCode);
        if (TextUtils.isEmpty(ret)) {
            ret = CYClient.getInstance().getContext().getString(R.string.server_error);
        }
        return ret;
    }

    /**
     * Chooses the recall notice by comparing the sender's and the operator's ids with the current
     * user's id. An empty operateId means the sender recalled the message themselves.
     */
    public static String getRevokeContent(String msgSenderId, String msgSenderName, String operateId, String operateName) {
        String myId = AccountManager.getInstance().getUserId();

        String content;
        if (!TextUtils.isEmpty(msgSenderId) && msgSenderId.equals(myId)) {//自己发的别人撤回或者自己撤回的
            if (!TextUtils.isEmpty(operateId) && !operateId.equals(myId)) {//发出去的被别人撤回了
                content = CYClient.getInstance().getContext().getString(R.string.other_msg_withdraw_by_you, operateName);
            } else {
                content = CYClient.getInstance().getContext().getString(R.string.msg_withdraw_by_you);
            }
        } else {//别人发的
            // For a message from someone else, three ids can be involved. For example, with sender
            // "A", operator "B" and current user "C", none are equal, so other_msg_withdraw_by
            // gets both names.
            if (TextUtils.isEmpty(operateId)) {
                content = CYClient.getInstance().getContext().getString(R.string.msg_withdraw_by, msgSenderName);
            } else if (operateId.equals(myId)) {
                content = CYClient.getInstance().getContext().getString(R.string.your_msg_withdraw_by, msgSenderName);
            } else if (msgSenderId.equals(operateId)) {
                content = CYClient.getInstance().getContext().getString(R.string.msg_withdraw_by, msgSenderName);
            } else {
                content = CYClient.getInstance().getContext().getString(R.string.other_msg_withdraw_by, msgSenderName, operateName);
            }
        }
        return content;
    }

    /**
     * Turns null into an empty string so callers can format or compare the value without checking
     * for null.
     */
    public static String getSafeStr(String target) {
        if (target == null) {
            return "";
        }
        return target;
    }

    /**
     * Returns the lower-cased text after the last dot, or null. The path must name an existing
     * file that is not a directory, because exists and isDirectory are checked first.
     */
    private static String getSuffix(String path) {
        File f = null;
        try {
            f = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (f == null || !f.exists() || f.isDirectory()) {
            return null;
        }

        String fileName = f.getName();
        // A name ending in a dot has no extension after it. Returning here keeps "report." from
        // giving an empty suffix.
        if (fileName.equals("") || fileName.endsWith(".")) {
            return null;
        }
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            // Uses Locale.US so lower-casing does not depend on the device locale; the Turkish
            // locale, for example, maps "I" differently. "archive.TAR.GZ" gives "gz", and
            // ".hidden" gives "hidden".
            return fileName.substring(index + 1).toLowerCase(Locale.US);
        } else {
            return null;
        }
    }

    /**
     * The group line telling that userName added members to, or took them off, the group's
     * blacklist; like getSystemMsg, its message id is a fresh seq id.
     */
    public static MessageVo getGroupBlackListChange(String userName, String userId, boolean isAdd) {
        String content = CYClient.getInstance().getContext().getString(
                isAdd ? R.string.group_black_list_added : R.string.group_black_list_removed, userName);
        MessageVo vo = new MessageVo(CYConversationType.GroupChat.ordinal(), 999);
        vo.setSendId(userId);
        vo.setName(userName);
        // The seq id must be set before the next line, because the message id is copied from it.
        vo.setSeqId(MessageVo.getRealSeqId());
        vo.setMessageId(vo.getSeqId());
        vo.setSendTime(AccountManager.getInstance().getCurrentTime());
        vo.setContent(content);
        vo.setTitle(content);
        return vo;
    }

    /**
     * Builds a local group-chat notice for the conversation cid. Its message id equals a fresh seq
     * id and its send time comes from AccountManager's current time.
     */
    public static MessageVo getSystemMsg(String cid, String content) {
        MessageVo vo = new MessageVo(CYConversationType.GroupChat.ordinal(), 999);

        vo.setCid(cid);
        vo.setSeqId(MessageVo.getRealSeqId());
        vo.setMessageId(vo.getSeqId());
        vo.setSendTime(AccountManager.getInstance().getCurrentTime());
        vo.setContent(content);

        return vo;
    }

    /**
     * Returns true for code 0. For any other code it posts the common error text to the callback
     * and returns false at once. onFail runs later on the main thread, after this method has
     * returned.
     */
    public static boolean handleCommonCode(int errorCode, CYCallback callback) {
        if (errorCode != 0) {
            callback(errorCode,handlerCommonCode(errorCode), callback);
            return false;
        }
        return true;
    }

    public static boolean handleIMCode(int errorCode, CYCallback callback) {
        if (errorCode != 0) {
            callback(errorCode, getImError(errorCode), callback);
            return false;
        }
        return true;
    }
    public static boolean handleOfficialCode(int errorCode, CYCallback callback) {
        if (errorCode != 0) {
            callback(errorCode, getOfficialError(errorCode), callback);
            return false;
        }
        return true;
    }

    /**
     * Gives the text shared by all error mappings. Codes -90008 to -90002 and -90100/-90099 ask
     * the user to retry, -90001 reports a timeout, and every other code, including 0, gives
     * service_fail_retry.
     */
    private static String handlerCommonCode(int errorCode) {
        String ret = "";
        switch (errorCode) {
            case -90008:
            case -90007:
            case -90006:
            case -90005:
            case -90004:
            case -90003:
            case -90002:
                ret = CYClient.getInstance().getContext().getString(R.string.operate_fail_retry);
                break;
            case -90100:
            case -90099:
                ret = CYClient.getInstance().getContext().getString(R.string.operate_fail_retry);
                break;
            case -90001:
                ret = CYClient.getInstance().getContext().getString(R.string.process_timeout_retry);
                break;
            // Code 100 ends the session: it disconnects ImSessionManager and logs out of
            // AccountManager before returning the retry text. Any caller that maps this code
            // therefore triggers the logout.
            case 100:
                ImSessionManager.getInstance().disconnect();
                AccountManager.getInstance().logout();
                ret = CYClient.getInstance().getContext().getString(R.string.service_fail_retry);
                break;
            default:
                ret = CYClient.getInstance().getContext().getString(R.string.service_fail_retry);
                break;
        }
        return ret;
    }

    /**
     * A null context gives false. Otherwise it relies on ConnectivityManager's active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A network that is still connecting counts as available, and having no active network
        // gives false.
        if (info != null && info.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * A null object gives an empty string instead of Gson's "null". Output uses GSON_DIS_HTML, so
     * HTML characters are not escaped.
     */
    public static synchronized String toJson(Object object) {
        if (object == null) {
            return "";
        }
        return GSON_DIS_HTML.toJson(object);
    }

    public static synchronized String toJsonExpose(Object object) {
        if (object == null) {
            return "";
        }
        return GSON_EXPOSE.toJson(object);
    }

}
