package androidx.camera.core.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belrebex.chat.CYConversation;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.HistoryLoadObserver;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.storage.LoadMessagesTask;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.home.callbacks.MultiTargetObserver;
import app.im.ImManager;
import app.util.TimeUtils;

/**
 * The app's shrunk pull-to-refresh listener of ChatFragment's message list: a pull loads the page
 * before the oldest shown message, from the database first and then from the IM server
 * (HistoryLoadObserver), and the merged page is shown (MultiTargetObserver case 3).
 */
public final class v_2 implements OnRefreshListener {
    public final Object a;

    public v_2(Object target) {
        this.a = target;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ChatFragment fragment = (ChatFragment) a;
        List<UiMessage> shown = fragment.adapter.messages;
        // With nothing shown the page ends now (server time).
        long anchor = shown == null || shown.isEmpty()
                ? TimeUtils.getServerTime().getTime()
                : shown.get(0).getMessage().getMessageTime();
        CYConversation conversation = ImManager.getInstance().getConversation(fragment.chatId, fragment.chatType);
        if (conversation != null) {
            MutableLiveData<List<UiMessage>> local = new MutableLiveData<>();
            MutableLiveData<List<UiMessage>> merged = new MutableLiveData<>();
            local.observe(fragment.getViewLifecycleOwner(), new HistoryLoadObserver(fragment,
                    ChatRepository.Holder.INSTANCE.messagesByChatId, fragment.chatId, conversation, anchor, merged));
            merged.observe(fragment.getViewLifecycleOwner(), new MultiTargetObserver(fragment, 3));
            ChatDatabaseManager.executor.execute(new LoadMessagesTask(fragment.chatId, anchor, local));
        }
        refreshLayout.finishRefresh();
    }
}
