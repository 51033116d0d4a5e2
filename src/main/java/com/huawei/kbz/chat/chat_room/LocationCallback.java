/*
 * Turns a location result into a location message for the fragment's chat. The lat and lng strings
 * from the JSON go into an extras map with the chat id and type, and the map is dispatched with a
 * new LocationMessageContent. Errors are ignored.
 */
package com.huawei.kbz.chat.chat_room;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.message.customize.LocationMessageContent;
import chat.message2.MessageDispatcher;
import request.RequestCallback;

import java.util.HashMap;

import org.json.JSONObject;

public final class LocationCallback implements RequestCallback<JSONObject> {
    private final ChatFragment fragment;

    public LocationCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading(JSONObject data) {

    }

    @Override
    public void onSuccess(JSONObject data) {

        HashMap<String, String> map = new HashMap<>();
        // optString does not throw on a missing key, so a reply without coordinates still
        // dispatches a message.
        String lat = data.optString("lat");
        String lng = data.optString("lng");
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("ChatId", fragment.chatId);
        map.put("ChatType", fragment.chatType);

        MessageDispatcher.dispatchExtras(map, new LocationMessageContent());
    }

    @Override
    public void onError(BaseException e) {

    }

    @Override
    public void onComplete() {

    }
}
