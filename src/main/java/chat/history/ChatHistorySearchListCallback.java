/*
 * Receives the result of a chat history search and passes the message list to the static
 * updateSearchResults of the stored view model, the same way ChatHistorySearchCallback does.
 */
package chat.history;

import com.huawei.kbz.chat.contact.view_model.ChatHistorySearchViewModel;
import com.belrebex.chat.CYCallback;

import java.util.List;

public final class ChatHistorySearchListCallback implements CYCallback {
    public final ChatHistorySearchViewModel viewModel;

    public ChatHistorySearchListCallback(ChatHistorySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // A payload that is not a List or null throws ClassCastException.
        List messages = (List) data;

        ChatHistorySearchViewModel.updateSearchResults(viewModel, messages);
    }

    @Override
    public void onFail(int errCode, String errMsg) {

    }
}
