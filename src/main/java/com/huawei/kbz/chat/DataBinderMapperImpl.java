/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes of 25 chat
 * screens, dialogs, pop-ups and list items. A caller passes a layout id and an inflated view to
 * getDataBinder. The id is turned into a local number from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag is checked against the one expected tag string
 * before the matching binding class is built. getLayoutId runs the other way, from a tag string to
 * a layout id, using InnerLayoutIdLookup. collectDependencies lists the mappers of the other
 * modules so that layouts not in this table can still be bound. All lookup tables are static,
 * filled once when their class is initialised and shared by every instance.
 */
package com.huawei.kbz.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.chat.databinding.ActivityAddAdminMembersBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityEditGroupDesBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityEditGroupNameBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityForwordBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityGroupChatInfoBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityGroupMembersBindingImpl;
import com.huawei.kbz.chat.databinding.ActivityMessageDetailBindingImpl;
import com.huawei.kbz.chat.databinding.ChatActivityRequestMoneyDetailsBindingImpl;
import com.huawei.kbz.chat.databinding.ChatActivityTransferDetailsBindingImpl;
import com.huawei.kbz.chat.databinding.ChatAddAdminPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ChatAtPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ChatContentPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ChatEmojiPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ChatForwardTitleBarBindingImpl;
import com.huawei.kbz.chat.databinding.ChatHomeTitleBarBindingImpl;
import com.huawei.kbz.chat.databinding.ChatRecentEmojiPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ItemAddAdminUserInfoBindingImpl;
import com.huawei.kbz.chat.databinding.ItemChatAdminPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ItemChatPopLayoutBindingImpl;
import com.huawei.kbz.chat.databinding.ItemGroupUserInfoAddBindingImpl;
import com.huawei.kbz.chat.databinding.ItemGroupUserInfoBindingImpl;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactBindingImpl;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBindingImpl;
import com.huawei.kbz.chat.databinding.MessageEmojiDialogBindingImpl;
import com.huawei.kbz.chat.databinding.UnreadDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module's layouts. It answers only for the 25 layouts it registers
 * and returns null or 0 for any other id or tag, so other mappers can handle those.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 25 with no gaps and no zero. SparseIntArray.get returns 0
     * for a missing key, so 0 has to stay free to mean "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYADDADMINMEMBERS = 1;
    private static final int LAYOUT_ACTIVITYEDITGROUPDES = 2;
    private static final int LAYOUT_ACTIVITYEDITGROUPNAME = 3;
    private static final int LAYOUT_ACTIVITYFORWORD = 4;
    private static final int LAYOUT_ACTIVITYGROUPCHATINFO = 5;
    private static final int LAYOUT_ACTIVITYGROUPMEMBERS = 6;
    private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 7;
    private static final int LAYOUT_CHATACTIVITYREQUESTMONEYDETAILS = 8;
    private static final int LAYOUT_CHATACTIVITYTRANSFERDETAILS = 9;
    private static final int LAYOUT_CHATADDADMINPOPLAYOUT = 10;
    private static final int LAYOUT_CHATATPOPLAYOUT = 11;
    private static final int LAYOUT_CHATCONTENTPOPLAYOUT = 12;
    private static final int LAYOUT_CHATEMOJIPOPLAYOUT = 13;
    private static final int LAYOUT_CHATFORWARDTITLEBAR = 14;
    private static final int LAYOUT_CHATHOMETITLEBAR = 15;
    private static final int LAYOUT_CHATRECENTEMOJIPOPLAYOUT = 16;
    private static final int LAYOUT_ITEMADDADMINUSERINFO = 17;
    private static final int LAYOUT_ITEMCHATADMINPOPLAYOUT = 18;
    private static final int LAYOUT_ITEMCHATPOPLAYOUT = 19;
    private static final int LAYOUT_ITEMGROUPUSERINFO = 20;
    private static final int LAYOUT_ITEMGROUPUSERINFOADD = 21;
    private static final int LAYOUT_ITEMSELECTGROUPCONTACT = 22;
    private static final int LAYOUT_ITEMSELECTGROUPCONTACTFRIEND = 23;
    private static final int LAYOUT_MESSAGEEMOJIDIALOG = 24;
    private static final int LAYOUT_UNREADDIALOG = 25;

    /**
     * Shared, mutable, public table from R.layout ids to the local numbers above. Its initial
     * capacity of 25 matches the number of entries put into it below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

    static {
        // Each R.layout id gets exactly one local number. A new layout needs three matching edits:
        // an entry here, a case in the single-view getDataBinder, and an entry in
        // InnerLayoutIdLookup. If the entry here is missing, the layout is silently treated as
        // unknown and null is returned.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_admin_members, LAYOUT_ACTIVITYADDADMINMEMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_des, LAYOUT_ACTIVITYEDITGROUPDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_name, LAYOUT_ACTIVITYEDITGROUPNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forword, LAYOUT_ACTIVITYFORWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_info, LAYOUT_ACTIVITYGROUPCHATINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_members, LAYOUT_ACTIVITYGROUPMEMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_request_money_details, LAYOUT_CHATACTIVITYREQUESTMONEYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_transfer_details, LAYOUT_CHATACTIVITYTRANSFERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_add_admin_pop_layout, LAYOUT_CHATADDADMINPOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_at_pop_layout, LAYOUT_CHATATPOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_content_pop_layout, LAYOUT_CHATCONTENTPOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_emoji_pop_layout, LAYOUT_CHATEMOJIPOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_forward_title_bar, LAYOUT_CHATFORWARDTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_home_title_bar, LAYOUT_CHATHOMETITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_recent_emoji_pop_layout, LAYOUT_CHATRECENTEMOJIPOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_admin_user_info, LAYOUT_ITEMADDADMINUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_admin_pop_layout, LAYOUT_ITEMCHATADMINPOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_pop_layout, LAYOUT_ITEMCHATPOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_user_info, LAYOUT_ITEMGROUPUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_user_info_add, LAYOUT_ITEMGROUPUSERINFOADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_group_contact, LAYOUT_ITEMSELECTGROUPCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_group_contact_friend, LAYOUT_ITEMSELECTGROUPCONTACTFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_emoji_dialog, LAYOUT_MESSAGEEMOJIDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unread_dialog, LAYOUT_UNREADDIALOG);
    }

    /**
     * Builds the binding for a single-root layout. The lookup turns the resource id into a local
     * number, the root view's tag is checked against the one accepted tag string for that layout,
     * and then the matching binding class is constructed with the view and component. An unknown
     * layout id returns null, but a known id with a missing or wrong tag throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id this module never registered, for example a layout from a dependency module,
        // get returns 0. The branch below is then skipped and the method ends by returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are valid, because the constants start at 1 and 0 is the "not
        // found" result of SparseIntArray.get.
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read. Each layout accepts exactly one tag string,
            // "layout/<name>_0", so the tag identifies which inflated layout the view came from.
            final Object tag = view.getTag();
            // A missing tag on a recognised layout is treated as an error, not as "unknown". It
            // throws instead of returning null, so a view inflated without its tag fails loudly.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every constant from 1 to 25 has a case here, so any positive result from the lookup
            // reaches a case. Each case either returns a new binding or throws, which means the
            // code after the switch is never reached for these ids. Example: layoutId =
            // R.layout.unread_dialog gives 25, the tag "layout/unread_dialog_0" matches, and an
            // UnreadDialogBindingImpl is returned.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDADMINMEMBERS: {
                    // The string literal is the receiver of equals, so a tag that is not a String
                    // simply compares as unequal instead of causing a cast error. The comparison
                    // is exact: a tag such as "layout/activity_add_admin_members_1" fails and
                    // reaches the throw below.
                    if("layout/activity_add_admin_members_0".equals(tag)) {
                        return new ActivityAddAdminMembersBindingImpl(view, component);
                    }
                    // The exception message carries the tag that was actually received, which
                    // shows which layout the view really came from when a wrong id and view are
                    // paired.
                    throw new IllegalArgumentException("The tag for activity_add_admin_members is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITGROUPDES: {
                    if("layout/activity_edit_group_des_0".equals(tag)) {
                        return new ActivityEditGroupDesBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_group_des is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITGROUPNAME: {
                    if("layout/activity_edit_group_name_0".equals(tag)) {
                        return new ActivityEditGroupNameBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_group_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORWORD: {
                    if("layout/activity_forword_0".equals(tag)) {
                        return new ActivityForwordBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_forword is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGROUPCHATINFO: {
                    if("layout/activity_group_chat_info_0".equals(tag)) {
                        return new ActivityGroupChatInfoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_chat_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGROUPMEMBERS: {
                    if("layout/activity_group_members_0".equals(tag)) {
                        return new ActivityGroupMembersBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_members is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
                    if("layout/activity_message_detail_0".equals(tag)) {
                        return new ActivityMessageDetailBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
                }
                // Same pattern as the other cases. The layout id alone is not trusted, and the tag
                // must also name chat_activity_request_money_details before the binding is built.
                case  LAYOUT_CHATACTIVITYREQUESTMONEYDETAILS: {
                    if("layout/chat_activity_request_money_details_0".equals(tag)) {
                        return new ChatActivityRequestMoneyDetailsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chat_activity_request_money_details is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATACTIVITYTRANSFERDETAILS: {
                    if("layout/chat_activity_transfer_details_0".equals(tag)) {
                        return new ChatActivityTransferDetailsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chat_activity_transfer_details is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATADDADMINPOPLAYOUT: {
                    if("layout/chat_add_admin_pop_layout_0".equals(tag)) {
                        return new ChatAddAdminPopLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chat_add_admin_pop_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATATPOPLAYOUT: {
                    if("layout/chat_at_pop_layout_0".equals(tag)) {
                        return new ChatAtPopLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chat_at_pop_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATCONTENTPOPLAYOUT: {
                    if("layout/chat_content_pop_layout_0".equals(tag)) {
                        return new ChatContentPopLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chat_content_pop_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATEMOJIPOPLAYOUT: {
                    if("layout/chat_emoji_pop_layout_0".equals(tag)) {
                        return new ChatEmojiPopLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chat_emoji_pop_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATFORWARDTITLEBAR: {
                    if("layout/chat_forward_title_bar_0".equals(tag)) {
                        return new ChatForwardTitleBarBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chat_forward_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATHOMETITLEBAR: {
                    if("layout/chat_home_title_bar_0".equals(tag)) {
                        return new ChatHomeTitleBarBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chat_home_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATRECENTEMOJIPOPLAYOUT: {
                    if("layout/chat_recent_emoji_pop_layout_0".equals(tag)) {
                        return new ChatRecentEmojiPopLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for chat_recent_emoji_pop_layout is invalid. Received: " + tag);
                }
                // List-item layouts go through the same single-root path as the activity layouts.
                // An item view inflated without its tag throws the RuntimeException above, not
                // this IllegalArgumentException.
                case  LAYOUT_ITEMADDADMINUSERINFO: {
                    if("layout/item_add_admin_user_info_0".equals(tag)) {
                        return new ItemAddAdminUserInfoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_add_admin_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATADMINPOPLAYOUT: {
                    if("layout/item_chat_admin_pop_layout_0".equals(tag)) {
                        return new ItemChatAdminPopLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_admin_pop_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATPOPLAYOUT: {
                    if("layout/item_chat_pop_layout_0".equals(tag)) {
                        return new ItemChatPopLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_pop_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGROUPUSERINFO: {
                    if("layout/item_group_user_info_0".equals(tag)) {
                        return new ItemGroupUserInfoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_group_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGROUPUSERINFOADD: {
                    if("layout/item_group_user_info_add_0".equals(tag)) {
                        return new ItemGroupUserInfoAddBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_group_user_info_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTGROUPCONTACT: {
                    if("layout/item_select_group_contact_0".equals(tag)) {
                        return new ItemSelectGroupContactBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_select_group_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTGROUPCONTACTFRIEND: {
                    if("layout/item_select_group_contact_friend_0".equals(tag)) {
                        return new ItemSelectGroupContactFriendBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_select_group_contact_friend is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGEEMOJIDIALOG: {
                    if("layout/message_emoji_dialog_0".equals(tag)) {
                        return new MessageEmojiDialogBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for message_emoji_dialog is invalid. Received: " + tag);
                }
                // Last case, for local number 25. The literal tag here must stay identical to the
                // key for unread_dialog in InnerLayoutIdLookup, or getLayoutId and getDataBinder
                // will disagree about the same tag.
                case  LAYOUT_UNREADDIALOG: {
                    if("layout/unread_dialog_0".equals(tag)) {
                        return new UnreadDialogBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for unread_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null lets
        // the caller try other mappers, such as the ones from collectDependencies.
        return null;
    }

    /**
     * Multi-root variant. No binding is ever constructed here: a null or empty array returns null,
     * an unknown layout returns null, and a known layout either throws for a null tag on the first
     * view or returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // Guarding against a null or empty array first keeps views[0] below from throwing an
        // exception on such input.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view variant, so an id from another module gives 0 and the tag
        // check is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on the remaining views in the array are
            // not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string such as
     * "layout/unread_dialog_0" into R.layout.unread_dialog. A null tag or any unregistered string,
     * for example "layout/unread_dialog_1", returns 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reading sKeys triggers the static initialiser of InnerLayoutIdLookup on first use, so
        // that map is filled only when a tag lookup is first made.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for a missing key. The null check must come before unboxing, or
        // an unknown tag would throw a NullPointerException instead of giving 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is registered,
     * and it maps to "_all". Any other id gives null, because SparseArray.get returns null for a
     * missing key.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call holding one freshly built mapper for each of the 12
     * dependency modules whose layouts this module can use. The initial capacity of 12 matches the
     * number of adds. Layouts that return null or 0 from this class are expected to be handled by
     * one of these mappers.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.customer.digitalpayment.miniapp.garsarex.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.maplib.DataBinderMapperImpl());
        result.add(new com.huawei.kbz.base.DataBinderMapperImpl());
        result.add(new com.huawei.kbz.resource.DataBinderMapperImpl());
        result.add(new com.huawei.module_checkout.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for binding variables. It is a separate nested class, so its
     * table is filled on first access rather than when the outer class loads.
     */
    public static final class InnerBrLookup {
        /**
         * Public, mutable and shared by every caller. The single entry is put in the static block
         * below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only entry, so convertBrIdToString returns "_all" for 0 and null for
            // every other id.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps each tag string to its layout id, the inverse of the tag checks in getDataBinder. It
     * has 25 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Public, mutable HashMap shared by all callers. Its initial capacity of 25 matches the
         * number of puts below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

        static {
            // Keys must match the literals in the switch cases character for character, including
            // the "_0" suffix. A mismatched key would make getLayoutId return 0 for a tag that
            // getDataBinder accepts.
            sKeys.put("layout/activity_add_admin_members_0", R.layout.activity_add_admin_members);
            sKeys.put("layout/activity_edit_group_des_0", R.layout.activity_edit_group_des);
            sKeys.put("layout/activity_edit_group_name_0", R.layout.activity_edit_group_name);
            sKeys.put("layout/activity_forword_0", R.layout.activity_forword);
            sKeys.put("layout/activity_group_chat_info_0", R.layout.activity_group_chat_info);
            sKeys.put("layout/activity_group_members_0", R.layout.activity_group_members);
            sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
            sKeys.put("layout/chat_activity_request_money_details_0", R.layout.chat_activity_request_money_details);
            sKeys.put("layout/chat_activity_transfer_details_0", R.layout.chat_activity_transfer_details);
            sKeys.put("layout/chat_add_admin_pop_layout_0", R.layout.chat_add_admin_pop_layout);
            sKeys.put("layout/chat_at_pop_layout_0", R.layout.chat_at_pop_layout);
            sKeys.put("layout/chat_content_pop_layout_0", R.layout.chat_content_pop_layout);
            sKeys.put("layout/chat_emoji_pop_layout_0", R.layout.chat_emoji_pop_layout);
            sKeys.put("layout/chat_forward_title_bar_0", R.layout.chat_forward_title_bar);
            sKeys.put("layout/chat_home_title_bar_0", R.layout.chat_home_title_bar);
            sKeys.put("layout/chat_recent_emoji_pop_layout_0", R.layout.chat_recent_emoji_pop_layout);
            sKeys.put("layout/item_add_admin_user_info_0", R.layout.item_add_admin_user_info);
            sKeys.put("layout/item_chat_admin_pop_layout_0", R.layout.item_chat_admin_pop_layout);
            sKeys.put("layout/item_chat_pop_layout_0", R.layout.item_chat_pop_layout);
            sKeys.put("layout/item_group_user_info_0", R.layout.item_group_user_info);
            sKeys.put("layout/item_group_user_info_add_0", R.layout.item_group_user_info_add);
            sKeys.put("layout/item_select_group_contact_0", R.layout.item_select_group_contact);
            sKeys.put("layout/item_select_group_contact_friend_0", R.layout.item_select_group_contact_friend);
            sKeys.put("layout/message_emoji_dialog_0", R.layout.message_emoji_dialog);
            sKeys.put("layout/unread_dialog_0", R.layout.unread_dialog);
        }
    }
}
