/*
 * Fetches chat user profiles for one or more openIds, always sending them as the openidList
 * parameter, which is a one-element list in the single-id case. The conversion copies the first
 * returned profile into the response's single chat user info field.
 */
package com.huawei.kbz.chat.contact.data;

import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import java.util.Collections;
import java.util.List;

public class QueryChatUserInfoRepository extends BaseRepository<QueryChatUserInfoResponse, QueryChatUserInfoResponse> {

    public QueryChatUserInfoRepository(String openId) {
        super();
        addParams("openidList", Collections.singletonList(openId));
    }

    public QueryChatUserInfoRepository(List<String> openIds) {
        super();
        addParams("openidList", openIds);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getCustomerInfoByOpenIds";
    }

    @Override
    public final QueryChatUserInfoResponse convert(QueryChatUserInfoResponse chatUserInfoResponse) {
        try {
            // A null or empty list throws here. The exception is ignored, and the response passes
            // on unchanged.
            chatUserInfoResponse.setChatUserInfo(chatUserInfoResponse.getChatUserInfos().get(0));
        } catch (Exception ignore) {}

        return super.convert(chatUserInfoResponse);
    }
}
