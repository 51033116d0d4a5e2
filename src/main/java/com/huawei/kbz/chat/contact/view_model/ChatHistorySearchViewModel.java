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
     * One buffer is reused by every search: it is cleared, refilled, and the same list instance is
     * posted each time.
     */
    public final ArrayList messageBuffer = new ArrayList();

    public static void updateSearchResults(ChatHistorySearchViewModel viewModel, List result) {
        ArrayList messageBuffer = viewModel.messageBuffer;
        messageBuffer.clear();
        // Unchecked cast: result must hold only CYMessage items. A parse failure ends the update
        // with a RuntimeException, after the buffer has already been cleared.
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
