/*
 * Handles the reply to a chat user info request and puts that user's avatar into the head image of
 * the given pocket money dialog. onSuccess casts the data to QueryChatUserInfoResponse and loads
 * the avatar only when the response code matches and the first user in the list has a non-empty
 * avatar string. Other response codes show their description as a toast. Failures are only logged,
 * and the loading and completion hooks do nothing.
 */
package avatar;

import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.common.exception.BaseException;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.pocket_money.dialog.PocketMoneyDialog;

import java.util.List;

import app.image.ImageLoader;
import request.RequestCallback;
import toast.ToastUtils2;

public final class AvatarLoadCallback implements RequestCallback {
    public final PocketMoneyDialog dialog;

    public AvatarLoadCallback(PocketMoneyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object data) {
        QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) data;
        String responseCode = response.getResponseCode();
        // Only this exact code counts as success; any other code, null included, takes the toast
        // branch.
        if ("SYS00000".equals(responseCode)) {
            List<ContactFriendInfo> chatUserInfos = response.getChatUserInfos();
            // A null or empty user list, a null first entry or an empty avatar leaves the current
            // image untouched, with no toast or log.
            if (chatUserInfos != null && chatUserInfos.size() != 0) {
                ContactFriendInfo contactFriendInfo = chatUserInfos.get(0);
                if (contactFriendInfo != null) {
                    String avatar = contactFriendInfo.getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        // The avatar string is handed to the image loader wrapped in a Base64Mode
                        // under the "chat-avatar" key, not as a URL.
                        Base64Mode base64 = new Base64Mode(avatar, "chat-avatar");
                        ImageView avatarView = this.dialog.ivHead;
                        int i = R.mipmap.avatar_def;
                        // The same default avatar resource is passed twice, so both placeholder
                        // slots show it.
                        ImageLoader.loadWithPlaceholders(base64, avatarView, i, i);
                    }
                }
            }
        } else {
            ToastUtils2.show(1, response.getResponseDesc());
        }
    }

    @Override
    public void onError(BaseException baseException) {
        // Only the exception message is logged; the user sees no feedback on a failed request.
        ChatLogger.logError(baseException.getMessage());
    }

    @Override
    public void onLoading(Object progress) {

    }

    @Override
    public void onComplete() {

    }
}
