/*
 * Handles the reply to a chat user-info query for PocketMoneyDetailActivity. On response code
 * "SYS00000" it takes the first returned contact's avatar file id and loads it into the sender
 * icon, using the default avatar as both placeholder and error image. Any other code shows the
 * response description as a long toast, and request errors are only logged. The loading and
 * completion hooks do nothing.
 */
package com.huawei.kbz.pocket_money;

import android.text.TextUtils;
import android.widget.Toast;

import com.huawei.common.exception.BaseException;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import app.image.ImageLoader;

import java.util.List;

import request.RequestCallback;
import toast.ToastUtils2;

/**
 * Callback for loading avatar
 */
public final class AvatarLoadCallback implements RequestCallback {
  public final PocketMoneyDetailActivity activity;

  public AvatarLoadCallback(PocketMoneyDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    QueryChatUserInfoResponse queryResp = (QueryChatUserInfoResponse) o;
    if ("SYS00000".equals(queryResp.getResponseCode())) {
      List<ContactFriendInfo> chatUserInfos = queryResp.getChatUserInfos();
      // Only the first entry is used; a null or empty list, or a null first entry, skips loading.
      if (null != chatUserInfos && chatUserInfos.size() != 0) {
        ContactFriendInfo contactFriendInfo = chatUserInfos.get(0);
        if (null != contactFriendInfo) {
          String fileId = contactFriendInfo.getAvatar();
          if (!TextUtils.isEmpty(fileId)) {
            // The file id is wrapped with the "chat-avatar" tag into a Base64Mode model for the
            // image loader; an empty id leaves the icon unchanged.
            Base64Mode fromID = new Base64Mode(fileId, "chat-avatar");
            ImageLoader.loadWithPlaceholders(fromID, this.activity.binding.pocketMoneySenderIcon,
                R.mipmap.avatar_def, R.mipmap.avatar_def);
          }
        }
      }
    } else {
      ToastUtils2.show(Toast.LENGTH_LONG, queryResp.getResponseDesc());
    }
  }

  @Override
  public void onLoading(Object o) {

  }

  @Override
  public void onError(BaseException exp) {
    ChatLogger.logError(exp.getMessage());
  }

  @Override
  public void onComplete() {

  }
}
