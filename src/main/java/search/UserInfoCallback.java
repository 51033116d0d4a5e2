package search;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.official_account_search.AccountSearchActivity;

import java.util.List;

import request.RequestCallback;

/**
 * One batch of chat users queried for contacts the search did not have cached: each is stored
 * through the contact view model and added to the screen's contact results, which are filtered
 * by the keyword again and published.
 */
public final class UserInfoCallback implements RequestCallback<QueryChatUserInfoResponse> {
    public final AccountSearchActivity activity;

    public UserInfoCallback(AccountSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(QueryChatUserInfoResponse data) {
    }

    @Override
    public void onSuccess(QueryChatUserInfoResponse response) {
        // Only "SYS00000" counts as success; other answers leave the results as they are.
        if (!"SYS00000".equals(response.getResponseCode())) {
            return;
        }
        List<ContactFriendInfo> users = response.getChatUserInfos();
        if (users == null) {
            return;
        }
        for (ContactFriendInfo user : users) {
            activity.contactViewModel.saveContact(user);
            activity.contactFriendList.add(user);
        }
        activity.searchResultViewModel.resultList.setValue(
                AccountSearchActivity.filterContacts(activity.contactFriendList));
    }

    @Override
    public void onError(BaseException e) {
        ChatLogger.logError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
