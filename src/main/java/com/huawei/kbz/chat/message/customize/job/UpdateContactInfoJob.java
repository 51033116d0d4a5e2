/*
 * Background job that fetches chat user info for a list of ids and merges the results into the
 * local contact store. onRun sends one request for the whole list. When the response code matches,
 * parseQueryInfo inserts or merges each contact and posts one ContactUpdateEvent listing the
 * affected open ids. On a matching or non-matching response, on a request error and on cancel, the
 * queried ids are removed from ImManager's shared pendingConversations set.
 */
package com.huawei.kbz.chat.message.customize.job;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.event.ContactUpdateEvent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.jobqueue.Job;

import app.im.ImManager;

import java.util.ArrayList;
import java.util.List;

import job.JobParams;

import request.RequestCallback;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

public class UpdateContactInfoJob extends Job {
    /**
     * Ids sent in the request and later removed from pendingConversations; a null or empty list
     * makes onRun do nothing.
     */
    private List<String> queryList;

    private static final String TAG = "UpdateContactInfoJob";

    public UpdateContactInfoJob(List<String> queryList) {
        super(createJobParams());
        this.queryList = queryList;
    }

    /**
     * Each instance gets fresh params: network required, persistence on, and the group id TAG, so
     * every job of this class shares one group.
     */
    private static JobParams createJobParams() {
        JobParams params = new JobParams();
        params.requiresNetwork = true;
        params.persistent = true;
        params.groupId = TAG;
        return params;
    }

    @Override
    public void onAdded() {
        ChatLogger.logErrorWithTag(TAG, "onAdded()");
    }

    @Override
    public void onRun() throws Throwable {
        ChatLogger.logErrorWithTag(TAG, "onRun()");

        // A null or empty list returns before any request is sent and before pendingConversations
        // is touched.
        if (queryList == null || queryList.size() == 0) return;
        ChatLogger.logErrorWithTag(TAG, "onRun(): queryList size " + queryList.size());
        QueryChatUserInfoRepository repository = new QueryChatUserInfoRepository(queryList);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onLoading(Object o) {
            }

            @Override
            public void onSuccess(Object o) {
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) o;
                // Only this exact response code leads to parsing; any other code shows the
                // response description as a toast.
                if ("SYS00000".equals(response.getResponseCode())) {
                    parseQueryInfo(response.getChatUserInfos());
                } else {
                    ToastUtils2.show(1, response.getResponseDesc());
                }
                // Runs after either branch, so the ids leave the pending set whether or not the
                // code matched.
                ImManager.getInstance().pendingConversations.removeAll(queryList);
            }

            @Override
            public void onError(BaseException t) {
                ChatLogger.logError(t.getMessage());
                ImManager.getInstance().pendingConversations.removeAll(queryList);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onCancel() {
        ChatLogger.logErrorWithTag(TAG, "onCancel()");
        ImManager.getInstance().pendingConversations.removeAll(queryList);
    }

    @Override
    public boolean shouldReRunOnThrowable(Throwable e) {
        ChatLogger.logErrorWithTag(TAG, "shouldReRunOnThrowable()");
        // Returns true for every throwable, so the job asks to be run again whatever the failure.
        return true;
    }


    /**
     * Example: three infos where one is null and two are new give two stored contacts, an
     * openIdList of two ids and one posted event. A list with only nulls, or an empty list, posts
     * nothing.
     */
    private void parseQueryInfo(List<ContactFriendInfo> contactFriendInfos) {
        ArrayList<String> openIdList = new ArrayList<>();
        for (ContactFriendInfo contactFriendInfo : contactFriendInfos) {
            ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
            // Insert unknown contacts, merge the new data into known ones
            if (contactFriendInfo != null) {
                ContactFriendInfo storedInfo = contactViewModel.getContactFriendInfo(contactFriendInfo.getOpenId());
                if (storedInfo == null) {
                    contactViewModel.storeContact(contactFriendInfo);
                } else {
                    storedInfo.updateContact(contactFriendInfo);
                    contactViewModel.saveContact(storedInfo);
                }
                openIdList.add(contactFriendInfo.getOpenId());
            }
        }
        if (openIdList.size() > 0)
            EventBus.getDefault().post(new ContactUpdateEvent(openIdList));
    }
}
