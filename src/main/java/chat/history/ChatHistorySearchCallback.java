/*
 * Receives the result of a chat history search and hands the returned message list to the view
 * model's static updateSearchResults, bound to the view model given at construction.
 */
package chat.history;

import com.huawei.kbz.chat.contact.view_model.ChatHistorySearchViewModel;
import com.belrebex.chat.CYCallback;

import java.util.List;

public final class ChatHistorySearchCallback implements CYCallback {
    public final ChatHistorySearchViewModel viewModel;

    public ChatHistorySearchCallback(ChatHistorySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a List or null; any other type throws ClassCastException here.
        List messages = (List) data;

        ChatHistorySearchViewModel.updateSearchResults(viewModel, messages);
    }

    @Override
    public void onFail(int errCode, String errMsg) {

    }
}
