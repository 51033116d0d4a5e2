/*
 * Links a cached message list to a history fetch. When the observed list arrives, it is stored in
 * the shared cache under the key, and then older messages before the timestamp are requested from
 * the conversation. HistoryMessageCallback merges them into the cached list and posts the result
 * to the live data.
 */
package com.huawei.kbz.chat.chat_room;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belrebex.chat.CYConversation;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HistoryLoadObserver implements Observer<List<UiMessage>> {
    private final ChatFragment fragment;
    private final Map<String, List<UiMessage>> cache;
    private final String key;
    private final CYConversation conversation;
    private final long timestamp;
    private final int pageSize;
    private final MutableLiveData<List<UiMessage>> liveData;

    public HistoryLoadObserver(ChatFragment fragment,
                               HashMap<String, List<UiMessage>> cache,
                               String key,
                               CYConversation conversation,
                               long timestamp,
                               MutableLiveData<List<UiMessage>> liveData) {
        this.fragment = fragment;
        this.cache = cache;
        this.key = key;
        this.conversation = conversation;
        this.timestamp = timestamp;
        // Fixed at 20 messages per history request; the constructor takes no page size.
        this.pageSize = 20;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(List<UiMessage> list) {
        // A null emission does nothing: no cache write and no fetch.
        if (list != null) {
            cache.put(key, list);
            // The same list is also passed as the callback's fallback, which is posted if the
            // fetch fails.
            conversation.getHistoryMessages(timestamp, pageSize, new HistoryMessageCallback(cache, key, liveData, conversation, list));
        }
    }
}
