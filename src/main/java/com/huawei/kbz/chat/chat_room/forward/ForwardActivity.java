/*
 * Hosts the forward flow. On creation it adds the fragment routed at /chat/chatForwardFragment,
 * titled with the forward string, into ll_container. On destruction it reports RESULT_OK and
 * clears the message and message list held in ChatMessageHolder.
 */
package com.huawei.kbz.chat.chat_room.forward;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;

import app.chat.core.ChatUtils;

import app.chatroom.ChatMessageHolder;


@Route(path = "/chat/chat_forward")
public class ForwardActivity extends BaseActivity {
    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_forword;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The result is set on every destroy, whether or not anything was forwarded, and the
        // shared holder is emptied so that no message stays behind for a later forward.
        setResult(RESULT_OK);
        ChatMessageHolder holder = ChatMessageHolder.INSTANCE;
        holder.message = null;
        holder.messageList = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatUtils.setImmersiveStatusBar(this, false);
        if (null != getIntent()) {
            String title = getResources().getString(R.string.forward);
            // The cast depends on this route being registered to ChatListForwardFragment, which
            // reads funcName back as its title bar text.
            ChatListForwardFragment chatListForwardFragment = (ChatListForwardFragment) ARouter.getInstance()
                    .build("/chat/chatForwardFragment")
                    .withString("funcName", title)
                    .navigation();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_container, chatListForwardFragment)
                    .commit();
        }
    }
}
