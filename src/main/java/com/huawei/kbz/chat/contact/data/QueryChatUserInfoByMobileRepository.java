/*
 * Looks up one chat user's profile by msisdn or by openId and copies the first item of the
 * returned list into the response's single chat user info. When that user's openId matches the one
 * kept in shared preferences, the avatar, name, gender, region and msisdn are also written to
 * preferences before the base conversion runs.
 */
package com.huawei.kbz.chat.contact.data;

import android.text.TextUtils;

import app.util.SharedPreferencesHelper;

import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

public class QueryChatUserInfoByMobileRepository extends BaseRepository<QueryChatUserInfoResponse, QueryChatUserInfoResponse> {

    public QueryChatUserInfoByMobileRepository(String phoneNumber) {
        super();
        addParams("msisdn", phoneNumber);
    }

    /**
     * Sends openId instead of msisdn. The implicit super() call still runs before the parameter is
     * added.
     */
    public QueryChatUserInfoByMobileRepository(String destOpenId, int mode) {
        addParams("openId", destOpenId);
    }

    @Override
    public final QueryChatUserInfoResponse convert(QueryChatUserInfoResponse chatUserInfoResponse) {
        // A null or empty list makes this line throw. The exception is swallowed, so whatever chat
        // user info the response already held stays in place and the method carries on.
        try {
            chatUserInfoResponse.setChatUserInfo(chatUserInfoResponse.getChatUserInfos().get(0));
        } catch (Exception ignore) {}

        ContactFriendInfo infoDetail = chatUserInfoResponse.getChatUserInfo();
        if (infoDetail != null) {
            // TextUtils.equals treats two nulls as equal, so a profile whose openId is null
            // matches when no openId is stored either.
            String openIdDB = (String) SharedPreferencesHelper.getValue("","openId");
            // Cache the current user's own profile locally
            if (TextUtils.equals(openIdDB,infoDetail.getOpenId())) {
                String avatar = infoDetail.getAvatar();
                String username = infoDetail.getUserName();
                String gender = infoDetail.getGender();
                String region = infoDetail.getRegion();
                String msisdn = infoDetail.getMsisdn();
                SharedPreferencesHelper.putValue(avatar,"CHAT_AVATAR");
                SharedPreferencesHelper.putValue(username,"CHAT_USER_NAME");
                SharedPreferencesHelper.putValue(gender,"CHAT_GENDER");
                SharedPreferencesHelper.putValue(region,"CHAT_REGION");
                SharedPreferencesHelper.putValue(msisdn,"CHAT_MSISDN");
            }
        }
        // The base conversion runs only after the preference writes, so it sees the response with
        // the first list item already promoted.
        return super.convert(chatUserInfoResponse);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryChatUserInfoByMobileContacts";
    }
}
