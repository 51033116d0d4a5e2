/*
 * Gson TypeToken subclass that captures the List<BottomMenuBean> type, so JSON can be parsed into
 * that list.
 */
package com.huawei.kbz.chat.widget;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;

import java.util.List;

class BottomMenuTypeToken extends TypeToken<List<BottomMenuBean>> {
    public BottomMenuTypeToken() {
    }
}
