/*
 * Posts a ChatUserInfo to the setChatPersonalInfo path and hands back the same type, relying on
 * base-class behaviour for everything else.
 */
package com.huawei.kbz.chat.contact.data;

import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;

public class UpdateUserInfoRepository extends BaseRepository<ChatUserInfo, ChatUserInfo> {

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/setChatPersonalInfo";
    }
}
