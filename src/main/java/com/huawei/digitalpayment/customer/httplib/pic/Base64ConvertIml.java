/*
 * Turns a Base64Mode into the payload text after the first comma. It first checks a static
 * one-shot cache filled by addBase64ContentCache. On a miss it makes a synchronous download
 * request with bizType and docId. Request failures are logged, and a failed request or a payload
 * without a comma gives "".
 */
package com.huawei.digitalpayment.customer.httplib.pic;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.image.glide.Base64ConvertInterface;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/imageLib/Base64ConvertInterface")
public class Base64ConvertIml implements Base64ConvertInterface {
    /**
     * Lookups match keys by Base64Mode's equals and hashCode. Entries stay until docIdToBase64
     * consumes them.
     */
    private static final Map<Base64Mode, String> base64ContentCacheMap = new HashMap<>(1);
    private static final String TAG = "Base64ConvertIml";

    @Override
    public void init(Context context) {

    }

    @Override
    public String docIdToBase64(Base64Mode mode) {
        String content = base64ContentCacheMap.get(mode);
        if (!TextUtils.isEmpty(content)) {
            // Removing the entry on a hit makes the cache single-use, so a second call for the
            // same mode goes to the network.
            base64ContentCacheMap.remove(mode);
            return getString(content);
        }

        Map<String, String> map = new HashMap<>();
        map.put("bizType", mode.getBizType());
        map.put("docId", mode.getDocId());
        Base64Mode base64;
        try {
            // sendSyncRequest blocks the calling thread until the response arrives or an exception
            // is thrown.
            base64 = new DefaultBase64Repository(map).sendSyncRequest();
        } catch (Exception e) {
            base64 = null;
            ChatLogger.logErrorWithTag(TAG, "docIdToBase64: " + e.getMessage());
        }

        if (base64 != null) {
            return getString(base64.getFileContent());
        }
        return "";
    }

    private String getString(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Only the text after the first comma is kept: "abc,XYZ" gives "XYZ", and "XYZ" gives
            // "".
            int i = content.indexOf(',');
            if (i != -1) {
                return content.substring(i + 1);
            }
        }
        return "";
    }

    @Override
    public void onCancel() {

    }

    public static void addBase64ContentCache(Base64Mode base64Mode, String data) {
        base64ContentCacheMap.put(base64Mode, data);
    }
}
