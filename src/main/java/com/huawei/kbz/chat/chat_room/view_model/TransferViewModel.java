/*
 * Looks up a chat user by mobile number and publishes loading, success or error as a Resource
 * through queryResult. Each call cancels the previous repository request and starts a new one. On
 * success the returned contact goes through the shared ContactViewModel and is announced on
 * EventBus before the success value is set. onCleared cancels any request still held.
 */
package com.huawei.kbz.chat.chat_room.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.event.ContactUpdateEvent;
import com.huawei.kbz.chat.event.UpdateUserInfoEvent;
import com.huawei.kbz.chat.storage.ChatRepository;

import java.util.ArrayList;

import app.resource.Resource;

import request.RequestCallback;
import org.greenrobot.eventbus.EventBus;

public class TransferViewModel extends ViewModel {

    public final MutableLiveData<Resource<QueryChatUserInfoResponse>> queryResult = new MutableLiveData<>();

    public QueryChatUserInfoByMobileRepository repository;

    /**
     * 通过手机号查询聊天用户信息，取消上一次未完成的查询
     */
    public final void queryUserInfoByMobile(String mobile) {
        // Cancels the request started by the previous call before the field is replaced, so only
        // one repository is held at a time.
        if (null != repository) {
            repository.cancel();
        }
        // LiveData.setValue must run on the main thread, so this method has to be called there;
        // observers see loading before any response arrives.
        queryResult.setValue(Resource.loading(null));
        repository = new QueryChatUserInfoByMobileRepository(mobile, 0);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) data;
                ContactFriendInfo friendInfo = response.getChatUserInfo();
                ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
                // fillNoteName runs before saveContact and before both events, so each of them
                // gets the same friendInfo object after that call; queryResult turns to success
                // only after all of this.
                contactViewModel.fillNoteName(friendInfo);
                contactViewModel.saveContact(friendInfo);
                EventBus.getDefault().post(new UpdateUserInfoEvent(friendInfo));
                ArrayList<String> openIds = new ArrayList<>();
                openIds.add(friendInfo.getOpenId());
                EventBus.getDefault().post(new ContactUpdateEvent(openIds));
                queryResult.setValue(Resource.success(response));
            }

            @Override
            public void onError(BaseException ex) {
                queryResult.setValue(Resource.error(ex, null));
            }

            @Override
            public void onLoading(Object data) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (null != repository) {
            repository.cancel();
        }
    }
}
