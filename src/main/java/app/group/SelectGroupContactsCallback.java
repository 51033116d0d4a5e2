/*
 * Handles the user info query that fills the group contact picker. On a SYS00000 response each
 * contact takes its note name from the map given at construction, is saved through
 * contactViewModel, and is appended to the activity's contacts. The list is then sorted with
 * ContactNameComparator2, redrawn, indexed by letter and counted in the title. Other codes and
 * request errors show a toast.
 */
package app.group;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;
import request.RequestCallback;
import toast.ToastUtils2;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SelectGroupContactsCallback implements RequestCallback {
    public final SelectGroupContactActivity activity;
    /**
     * Maps openId to note name; only ids present as keys override a contact's note name.
     */
    public final Map noteNameMap;

        public SelectGroupContactsCallback(SelectGroupContactActivity selectGroupContactActivity, HashMap hashMap) {
            this.activity = selectGroupContactActivity;
            noteNameMap = hashMap;
        }

        @Override
        public final void onError(BaseException exception) {
            ToastUtils2.show(1, exception.getMessage());
        }

        @Override
        public final void onLoading(Object data) {

        }

        @Override
        public final void onSuccess(Object response) {
            QueryChatUserInfoResponse queryChatUserInfoResponse = (QueryChatUserInfoResponse) response;
            if ("SYS00000".equals(queryChatUserInfoResponse.getResponseCode())) {
                List<ContactFriendInfo> chatUserInfos = queryChatUserInfoResponse.getChatUserInfos();

                for (ContactFriendInfo contactFriendInfo : chatUserInfos) {
                    // 设置备注
                    if (noteNameMap.containsKey(contactFriendInfo.getOpenId())) {
                        // containsKey guards the lookup, so contacts without an entry keep their
                        // existing note name, while a key mapped to null still sets null.
                        contactFriendInfo.setNoteName((String) noteNameMap.get(contactFriendInfo.getOpenId()));
                    }
                    // 保存联系人
                    activity.contactViewModel.saveContact(contactFriendInfo);
                    // 添加到列表
                    activity.contacts.add(contactFriendInfo);
                }

                // 按首字母排序
                Collections.sort(activity.contacts, new ContactNameComparator2(activity));
                // Contacts are appended to whatever the list already holds, and the whole list is
                // re-sorted before this redraw.
                activity.contactAdapter.notifyDataSetChanged();
                
                // The letter index is built only when there is at least one contact. The title
                // below then shows the count in full-width parentheses, so 12 contacts gives the
                // contacts label followed by （12）.
                if (activity.contacts.size() > 0) {
                    activity.buildLetterIndex(activity.contacts);
                }
                
                // 更新标题显示联系人数量
                activity.binding.tvContact.setText(MessageFormat.format("{0}（{1}）", activity.getString(R.string.contacts), activity.contacts.size()));

            } else {
                ToastUtils2.show(1, queryChatUserInfoResponse.getResponseDesc());
            }
        }

        @Override
       public final void onComplete() {
        
    }
    }
