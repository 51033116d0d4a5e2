/*
 * Full-screen confirmation popup for forwarding messages. It shows the target's avatar and a share
 * label and previews the first message. On send it passes the trimmed note text to ForwardCallback
 * and then dismisses. The preview depends on the first message's content type: message text for
 * type 1, an image for type 16 when the content is ImageMessageContent, and for type 20 the
 * picture URL of a VideoMessageContent plus a visible play icon. Server images go through GlideApp
 * with sendid, access-token and appid headers attached to the URL.
 */
package app.contact.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import config.AppConfig;
import app.crypto2.TokenCipher;
import app.image.ImageLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import app.util.SharedPreferencesHelper;

import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequests;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;

import java.util.List;

public final class ForwardMessagePopup extends PopupWindow {

    /**
     * Note field, read only when send is pressed.
     */
    public final EditText noteInput;

    public interface ForwardCallback {
        void onSend(String note);
    }

    public ForwardMessagePopup(Context context, ContactFriendInfo contact, ForwardCallback callback, List<UiMessage> messages, String shareContent) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_forward_message_card, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });

        noteInput = view.findViewById(R.id.tvNote);
        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Surrounding whitespace is trimmed, so a note of only spaces reaches the callback
                // as an empty string.
                String note = noteInput.getEditableText().toString().trim();
                callback.onSend(note);
                dismiss();
            }
        });

        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView iv = view.findViewById(R.id.iv_profile);
        // A null contact is tolerated here, and the avatar load then receives an empty string.
        String avatar = contact != null ? contact.getAvatar() : "";
        Base64Mode mode = new Base64Mode(avatar, "chat-avatar");
        ImageLoader.loadWithPlaceholders(mode, iv, R.mipmap.avatar_def, R.mipmap.avatar_def);
        // The name view shows shareContent, not the contact's name.
        tvName.setText(shareContent);

        // Only the first message is previewed; messages must hold at least one element, otherwise
        // get(0) throws.
        UiMessage uiMsg = messages.get(0);
        // A null first message, or a null inner MessageInfo, ends setup with the header and
        // buttons ready and the preview area as the layout defines it.
        if (uiMsg == null) {
            return;
        }
        MessageInfo messageInfoDB = messages.get(0).getMessage();
        if (messageInfoDB == null) {
            return;
        }

        if (messageInfoDB.getMessageContentType() == 1) {
            TextView tvCard = view.findViewById(R.id.tv_contact_card);
            tvCard.setText(messageInfoDB.getMessageContent());
        } else if (messageInfoDB.getMessageContentType() == 16) {
            // Type 16 content that is not an ImageMessageContent shows no preview.
            if (uiMsg.getContent() instanceof ImageMessageContent) {
                ImageView iv2 = view.findViewById(R.id.iv_content);
                ImageMessageContent imageMsg = (ImageMessageContent) uiMsg.getContent();
                // An empty local path means the image is fetched from the server with request
                // headers; a non-empty path is loaded directly with plain Glide.
                if (TextUtils.isEmpty(imageMsg.getPath())) {
                    GlideRequests glideRequests = GlideApp.with(context);
                    String picUrl = androidx.camera.camera2.internal.c_2.b(new StringBuilder(), AppConfig.baseUrl, imageMsg.getUrl());
                    LazyHeaders.Builder builder = new LazyHeaders.Builder();
                    // The headers carry the message sender's id, the stored access token after
                    // TokenCipher decryption, and the app id.
                    builder.addHeader("sendid", uiMsg.getMessage().getSender());
                    builder.addHeader("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
                    builder.addHeader("appid", AppConfig.appId);
                    glideRequests.load(new GlideUrl(picUrl, builder.build()))
                            .into(iv2);
                } else {
                    com.bumptech.glide.Glide.with(iv2).load(imageMsg.getPath()).into(iv2);
                }
            }
        } else if (messageInfoDB.getMessageContentType() == 20) {
            ImageView iv2 = view.findViewById(R.id.iv_content);
            ImageView ivPlay = view.findViewById(R.id.iv_play);
            VideoMessageContent videoMsg = (VideoMessageContent) uiMsg.getContent();
            GlideRequests glideRequests = GlideApp.with(context);
            String picUrl = androidx.camera.camera2.internal.c_2.b(new StringBuilder(), AppConfig.baseUrl, videoMsg.getPicUrl());
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            builder.addHeader("sendid", uiMsg.getMessage().getSender());
            builder.addHeader("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
            builder.addHeader("appid", AppConfig.appId);
            glideRequests.load(new GlideUrl(picUrl, builder.build()))
                    .into(iv2);
            // The play icon is made visible only for this content type.
            ivPlay.setVisibility(View.VISIBLE);
        }
    }
}
