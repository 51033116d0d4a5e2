/*
 * Shows which members have and have not read a given message, in two lists that each have their
 * own MessageReadAdapter. onCreate sets up the toolbar and both lists before it asks the
 * conversation for unread members. The adapters therefore exist before ReadStatusCallback can be
 * called.
 */
package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityMessageDetailBinding;
import com.huawei.kbz.chat.groupChat.adapter.MessageReadAdapter;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYConversation;

import app.im.ImManager;
import toolbar.ToolbarHelper;

@Route(path = "/chat/message_detail")
public class MessageDetailActivity extends DataBindingActivity<ActivityMessageDetailBinding, ViewModel> {
    /**
     * The two fields are created in onCreate, one for each list. Neither is set before the layout
     * managers are attached.
     */
    public MessageReadAdapter readAdapter, unreadAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from the message_detail string, and the toolbar layout comes from the
        // mvvm module's resources.
        ToolbarHelper.setup(this, getString(R.string.message_detail), com.huawei.payment.mvvm.R.layout.common_toolbar);

        binding.readGroupList.setLayoutManager(new LinearLayoutManager(this));
        readAdapter = new MessageReadAdapter();
        binding.readGroupList.setAdapter(readAdapter);
        binding.unreadGroupList.setLayoutManager(new LinearLayoutManager(this));
        unreadAdapter = new MessageReadAdapter();
        binding.unreadGroupList.setAdapter(unreadAdapter);

        // A missing messageId defaults to 0. The chat is looked up with the "mChatType" and
        // "mChatId" extras. If no conversation is found the screen closes, otherwise unread
        // members arrive asynchronously through ReadStatusCallback.
        long messageId = getIntent().getLongExtra("messageId", 0L);
        String chatType = getIntent().getStringExtra("mChatType");
        String chatId = getIntent().getStringExtra("mChatId");
        CYConversation conversation = ImManager.getInstance().getConversation(chatId, chatType);
        if (conversation == null) {
            finish();
        } else {
            conversation.getUnreadMembers(messageId, new ReadStatusCallback(this));
        }
    }
}
