/*
 * Completes a history page load. On success, the fetched messages and the list cached under the
 * key go to the first message view model from MessageDispatcher, together with the live data and
 * conversation. If no list is cached yet, an empty one is created and cached first. On failure,
 * the initial list given at construction is sorted by time and posted, and the error code goes to
 * the shared error handler.
 */
package com.huawei.kbz.chat.chat_room;

import androidx.lifecycle.MutableLiveData;

import app.chat.core.ChatUtils;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.storage.MessageTimeOrderComparator;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import chat.message2.MessageDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HistoryMessageCallback implements CYCallback<List<CYMessage>> {
    private final Map<String, List<UiMessage>> cacheMap;
    private final MutableLiveData<List<UiMessage>> liveData;
    private final String cacheKey;
    private final CYConversation conversation;
    private final List<UiMessage> initialMessages;
    
    public HistoryMessageCallback(Map<String, List<UiMessage>> cacheMap,
                                  String cacheKey, MutableLiveData<List<UiMessage>> liveData,
                                  CYConversation conversation, List<UiMessage> initialMessages) {
        this.cacheMap = cacheMap;
        this.cacheKey = cacheKey;
        this.liveData = liveData;
        this.conversation = conversation;
        this.initialMessages = initialMessages;
    }

    @Override
    public void onSuccess(List<CYMessage> list) {
        // A null result posts nothing, so observers get no update.
        if (list != null) {
            List<UiMessage> finalMessages = new ArrayList<>();
            // A key mapped to null is treated like a missing key and replaced, so the model always
            // gets a non-null target list that also stays in the cache.
            if (cacheMap.containsKey(cacheKey) && cacheMap.get(cacheKey) != null) {
                finalMessages = cacheMap.get(cacheKey);
            } else {
                cacheMap.put(cacheKey, finalMessages);
            }
            MessageDispatcher.findFirstModel().handleMessageResult(list, finalMessages, liveData, conversation);
        }
    }

    @Override
    public void onFail(int i, String s) {
        ChatLogger.logErrorWithTag("=====", "MessageVicewModel:loadHistoryMessage failed");
        // Null or empty lists skip sorting; a sort failure is logged and the list is posted in the
        // order it arrived.
        if (this.initialMessages != null && this.initialMessages.size() != 0) {
            try {
                Collections.sort(this.initialMessages, new MessageTimeOrderComparator());
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
            }
        }
        liveData.postValue(this.initialMessages);
        ChatUtils.handleCommonErrorCode(i, s);
    }
}
