/*
 * Static helpers for the chat screens: converting SDK conversations into list rows, mapping
 * message status and error codes to UI codes and toasts, formatting times and HTML text, keeping a
 * color per chat, loading group avatars with request headers, ordering group members, and thread
 * and window helpers. Most methods stand alone. A few call each other: toChatInfo uses
 * getMessageStatusCode, htmlToPlainText uses trimTrailingWhitespace, and loadGroupAvatar uses
 * buildImageUrl. Shared state sits in singletons: the IM manager's connect token identifies the
 * current user, and the chat repository maps receive each converted conversation.
 */
package app.chat.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.camera.camera2.internal.c_2;
import androidx.camera.camera2.internal.x0_2;
import androidx.camera.video.a0_2;
import androidx.core.app.m_2;
import androidx.core.content.ContextCompat;

import app.util.ErrorTips;
import app.util.ResourceText;
import app.util.SharedPreferencesHelper;
import app.im.ImManager;
import app.crypto2.TokenCipher;
import config.AppConfig;
import chat.conversation2.ConversationTypeNames;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.v_2;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequests;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.event.ConversationBlockEvent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.chat.CYMessage;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import toast.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import org.greenrobot.eventbus.EventBus;

public final class ChatUtils {

    /**
     * Builds a list row from a conversation and also stores it in the repository under the
     * conversation id, replacing any earlier row for that id. Conversations whose type name is
     * CustomerService go into readStatusById; all others go into chatInfoById.
     */
    public static ChatInfo toChatInfo(CYConversation cyConversation) {
        String lastMsgContent;
        ChatInfo chatInfo = new ChatInfo(cyConversation.getCid());
        chatInfo.setUnreadEssayCount(cyConversation.getUnreadEssayCount());
        CYMessage lastEssayMsg = cyConversation.getLastEssayMessage();
        // A missing last essay message yields an empty string. A message whose type
        // Config.MessageType does not recognise shows the localized unrecognized-message text
        // instead of its raw content. The same rule is applied to the overall last message below.
        lastMsgContent = lastEssayMsg == null ? "" : Config.MessageType.isExist(lastEssayMsg.getType()) ? lastEssayMsg.getMessage() : ResourceText.getString(R.string.unrecognized_message_chat_list);
        chatInfo.setLastEssayMessageContent(lastMsgContent);
        chatInfo.setUnreadCount(cyConversation.getUnreadCount());
        chatInfo.setChatSender(cyConversation.getName());
        chatInfo.setAvatarUrl(cyConversation.getAvatarUrl());
        chatInfo.setSenderTag(ConversationTypeNames.typeName(cyConversation.getConversationType()));
        CYMessage lastMessage = cyConversation.getLastMessage();
        if (lastMessage != null) {
            lastMsgContent = Config.MessageType.isExist(lastMessage.getType()) ? lastMessage.getMessage() : ResourceText.getString(R.string.unrecognized_message_chat_list);
        } else {
            lastMsgContent = "";
        }
        chatInfo.setLastMessageContent(lastMsgContent);
        chatInfo.setLastMessageTime(cyConversation.getLastTime());
        chatInfo.setSilent(cyConversation.isMute());
        // When there is no last message, nothing is written for the status.
        if (cyConversation.getLastMessage() != null) {
            chatInfo.setLastMessageStatus(getMessageStatusCode(cyConversation.getLastMessage()));
        }
        chatInfo.setDraft(cyConversation.getDraft());
        if (android.text.TextUtils.equals(ConversationTypeNames.typeName(cyConversation.getConversationType()), "CustomerService")) {
            ChatRepository.Holder.INSTANCE.readStatusById.put(cyConversation.getCid(), chatInfo);
        } else {
            ChatRepository.Holder.INSTANCE.chatInfoById.put(cyConversation.getCid(), chatInfo);
        }
        return chatInfo;
    }

    /**
     * Maps a message to the numeric status used by the chat list. The read check comes first: a
     * message whose sender id equals the connect token and whose unread count is 0 returns 6
     * whatever its status. So a SUCCESS message that everyone has read gives 6, not 0. Otherwise
     * INPROGRESS gives 1, SUCCESS 0, FAIL 2, REVOKED 8, and any other status -2.
     */
    public static int getMessageStatusCode(CYMessage cyMessage) {
        CYMessage.Status status = cyMessage.getStatus();
        if (TextUtils.equals(cyMessage.getSendId(), ImManager.getInstance().connectToken) && cyMessage.getUnreadCount() == 0) {
            return 6;
        } else {
            switch (status) {
                case INPROGRESS:
                    return 1;
                case SUCCESS:
                    return 0;
                case FAIL:
                    return 2;
                case REVOKED:
                    return 8;
                default:
                    return -2;
            }
        }
    }

    /**
     * The current user's own chat always uses the primary color. Every other chat reads a stored
     * color, with -1 meaning that none has been stored yet.
     */
    public static int getChatColor(String chatId) {
        if (TextUtils.equals(chatId, ImManager.getInstance().connectToken)) {
            return ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary);
        }
        String CHAT_COLOR = "chat_color";
        int value = v_2.c("TELEBIRR_COLOR_FILE").a.getInt(x0_2.c(CHAT_COLOR, chatId), -1);
        if (value == -1) {
            // random opaque color, stored per chat
            value = (int) ((int) (Math.random() * 256 * 256 * 256) | 0xff000000);
            v_2.c("TELEBIRR_COLOR_FILE").a.edit().putInt(x0_2.c(CHAT_COLOR, chatId), value).apply();
        }
        return value;
    }

    public static String buildImageUrl(String suffix) {
        StringBuilder sb = new StringBuilder();
        return c_2.b(sb, AppConfig.imageBaseUrl, suffix);
    }

    /**
     * Produces a numeric string of at least 16 characters. The absolute value of a random UUID
     * string's hash supplies up to 10 digits. The loop then appends one random digit from 0 to 9
     * per pass until the length reaches 16. For example, a 9-digit hash such as 123456789 receives
     * 7 random digits.
     */
    public static String generateRandomId() {
        StringBuilder builder = new StringBuilder();
        builder.append(Math.abs(UUID.randomUUID().toString().hashCode()));
        builder.append("");
        // pad with random digits up to 16 characters
        while (builder.toString().length() < 16) {
            builder = a0_2.b(builder.toString());
            builder.append((int) (Math.random() * 10));
        }
        return builder.toString();
    }

    /**
     * Logs the failure, then shows a toast with the localized text for the mapped error code.
     * Codes that are not listed get the generic unknown-error text.
     */
    public static void handleCommonErrorCode(int retCode, String errorMsg) {
        int tip;
        Config.ImErrorCode code = Config.ImErrorCode.fromId(retCode);
        ChatLogger.logErrorWithTag("=====", "handleCommonErrorCode:" + errorMsg + "errorCode:" + retCode);
        switch (code) {
            case RET_TIMEOUT:
                tip = R.string.error_time_out;
                break;
            case RET_DISCONN:
                tip = R.string.error_dis_connect;
                break;
            case RET_NOINTERFACE:
                tip = R.string.error_no_interface;
                break;
            case RET_NOMATHOD:
                tip = R.string.error_no_method;
                break;
            case RET_INVALID:
                tip = R.string.error_invalid;
                break;
            case RET_FAILURE:
                tip = R.string.error_failure;
                break;
            case EMPTY_USER_ID:
                // Uid 为空
                EventBus.getDefault().postSticky(new ConversationBlockEvent());
                return;
            default:
                tip = R.string.error_failure_unknow_other;
                break;
        }
        int errorLevel = ErrorTips.level;
        ToastUtils2.show(1, ResourceText.getString(tip));
    }

    public static boolean isValidMessage(UiMessage uiMessage) {
        return uiMessage != null && uiMessage.getMessage() != null && uiMessage.getContent() != null;
    }

    /**
     * Returns the date as dd/MM/yyyy unless the year, month and day of month all match today. In
     * that case it returns the 12-hour time with AM/PM, so a timestamp from earlier today gives
     * something like 09:05 PM, while one from yesterday gives its date. Both formats use
     * Locale.US, and any exception yields an empty string.
     */
    public static String formatMessageTime(long time) {
        Calendar today = Calendar.getInstance();
        Calendar otherDay = Calendar.getInstance();
        otherDay.setTimeInMillis(time);
        try {
            boolean isSameYear = today.get(Calendar.YEAR) == otherDay.get(Calendar.YEAR);
            if (!isSameYear || !(today.get(Calendar.MONTH) == otherDay.get(Calendar.MONTH)) || ((today.get(Calendar.DATE) - otherDay.get(Calendar.DATE)) != 0)) {
                return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(time);
            } else {
                return new SimpleDateFormat("hh:mm a", Locale.US).format(time);
            }
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Null or empty input returns an empty string without parsing. From API 24 the parse goes
     * through m_2.b, and older versions use the single-argument Html.fromHtml. Trailing whitespace
     * is then trimmed from the spanned result.
     */
    public static String htmlToPlainText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = m_2.b(html);
        } else {
            spanned = Html.fromHtml(html);
        }
        CharSequence charSequence = trimTrailingWhitespace(spanned);
        return charSequence != null ? charSequence.toString() : "";
    }

    /**
     * Removes trailing spaces and characters equal to System.lineSeparator(). When there are none,
     * the source itself is returned.
     */
    public static CharSequence trimTrailingWhitespace(final Spanned source) {
        CharSequence result = source;
        // loop back to the first non-whitespace character
        int i = source.length();
        // The loop ends with i on the last character that is neither a space nor the line
        // separator, or at -1 if every character is one of them. For "hi  " (length 4) it stops at
        // 1, and the result is subSequence(0, 2), which is "hi". An all-space input yields an
        // empty sequence. Input with nothing trailing leaves i at length - 1 and is returned
        // unchanged.
        while (--i >= 0 && (TextUtils.equals(System.lineSeparator(), source.charAt(i) + "") || source.charAt(i) == ' ')) {
        }
        if (i < source.length() - 1) {
            result = source.subSequence(0, i + 1);
        }
        return result;
    }

    /**
     * toSn转为id
     */
    public static long parseSnId(String snId) {
        // Null or empty input returns 0. If the text contains "sn" anywhere, its first two
        // characters are dropped before parsing, so "sn123" and "123" both give 123. Text that
        // still does not parse as a long also returns 0.
        if (!TextUtils.isEmpty(snId)) {
            try {
                return Long.parseLong(snId.contains("sn") ? snId.substring(2) : snId);
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // Stays 0 when the platform dimen status_bar_height cannot be found; otherwise it becomes
        // that dimension's size in pixels.
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * An empty group id returns without touching the view; any other id makes the view visible.
     * Each step that cannot produce a usable URL falls back to the default group icon. These cases
     * are: no group for the id, an empty avatar path, an empty built URL, a null URI, and a URL
     * without a sendid query parameter. The id must be numeric because it is parsed with
     * Long.parseLong.
     */
    public static void loadGroupAvatar(Context context, ImageView view, String groupId) {
        if (TextUtils.isEmpty(groupId))
            return;

        CYGroup group = CYClient.getInstance().getGroup(Long.parseLong(groupId));
        view.setVisibility(View.VISIBLE);
        if (group == null) {
            view.setImageResource(R.mipmap.chat_group_icon);
            return;
        }
        if (TextUtils.isEmpty(group.getGroupAvatar())) {
            view.setImageResource(R.mipmap.chat_group_icon);
            return;
        }
        String liveness = ChatUtils.buildImageUrl(group.getGroupAvatar());
        if (TextUtils.isEmpty(liveness)) {
            view.setImageResource(R.mipmap.chat_group_icon);
            return;
        }

        // The URL is decoded before parsing so the sendid parameter can be read from it. The
        // decoded string is also the URL that Glide loads.
        liveness = Uri.decode(liveness);
        Uri uri = Uri.parse(liveness);
        if (uri == null) {
            view.setImageResource(R.mipmap.chat_group_icon);
            return;
        }

        String sendId = uri.getQueryParameter("sendid");
        if (TextUtils.isEmpty(sendId)) {
            view.setImageResource(R.mipmap.chat_group_icon);
            return;
        }
        // The image request needs the sendid, access-token and appid headers, so a plain
        // URL load is not used.
        GlideRequests request = GlideApp.with(context);
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("sendid", sendId);
        builder.addHeader("access-token",
                TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        builder.addHeader("appid", AppConfig.appId);
        LazyHeaders headers = builder.build();
        GlideUrl headerGlideUrl = new GlideUrl(liveness, headers);
        // The default group icon is shown as the placeholder until Glide delivers the image.
        request.load(headerGlideUrl).placeholder(R.mipmap.chat_group_icon).into(view);
    }

    /**
     * 成员顺序：自己、type 为 2 的成员、其他成员
     */
    public static ArrayList<CYGroupMember> sortGroupMembers(String uid, List<CYGroupMember> members) {
        // Each of the three groups keeps the order its members had in the input list. If several
        // members match uid, only the last one is kept, because later matches overwrite ownMember.
        ArrayList<CYGroupMember> adminMembers = new ArrayList<>();
        ArrayList<CYGroupMember> otherMembers = new ArrayList<>();
        ArrayList<CYGroupMember> sortedMembers = new ArrayList<>();
        CYGroupMember ownMember = null;
        for (CYGroupMember member : members) {
            if (TextUtils.equals(uid, member.getUid())) {
                ownMember = member;
            } else if (member.getType() == 2) {
                adminMembers.add(member);
            } else {
                otherMembers.add(member);
            }
        }

        sortedMembers.add(ownMember);
        sortedMembers.addAll(adminMembers);
        sortedMembers.addAll(otherMembers);
        return sortedMembers;
    }

    /**
     * Runs the task at once when called on the main thread. From any other thread it is posted to
     * the main looper, so the call returns before the task runs.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
    }

    /**
     * Makes the status bar transparent and lets the activity's layout extend underneath it.
     * LAYOUT_STABLE keeps the insets given to views the same whether or not the system bars are
     * shown.
     */
    public static void setImmersiveStatusBar(Activity activity, boolean isDarkBg) {
        int currentVersion = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(layoutParams);
        // A light background takes dark icons (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR), which exist only
        // from API 23, so older versions get only the layout flags.
        int flag = !isDarkBg && currentVersion >= Build.VERSION_CODES.M
                ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flag);
        // setStatusBarColor takes effect only when system bar backgrounds are drawn and
        // FLAG_TRANSLUCENT_STATUS is not set, which is the state these three calls leave the
        // window in.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
