package com.huawei.kbz.chat.contact.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.belrebex.chat.CYMessage;

import java.util.ArrayList;
import java.util.List;

import scope.AppScopeViewModel;

public class ChatHistorySearchViewModel extends AndroidViewModel implements AppScopeViewModel {
    public final MutableLiveData<List<UiMessage>> messages = new MutableLiveData<>();
    /**
     * Not used by searches: each search fills and posts a new list instance of its own.
     */
    public final ArrayList messageBuffer = new ArrayList();

    public static void updateSearchResults(ChatHistorySearchViewModel viewModel, List result) {
        ArrayList messageBuffer = new ArrayList();
        // Unchecked cast: result must hold only CYMessage items. A parse failure ends the update
        // with a RuntimeException before anything is posted.
        for (CYMessage message : (List<CYMessage>) result) {
            try {
                messageBuffer.add(new UiMessage(new MessageInfo(message)));
            } catch (MessageParseException e) {
                throw new RuntimeException(e);
            }
        }
        viewModel.messages.postValue(messageBuffer);
    }

    public ChatHistorySearchViewModel(@NonNull Application application) {
        super(application);
    }
}
