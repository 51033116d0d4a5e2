/*
 * Asks the v1/getQrCode path for the chat user's QR code, sending the entrance parameter and, when
 * an openId is given, that openId too, and reduces the response to its QR code string. Caching is
 * switched on, and the fetch decision reads the sp_api_cache preferences under this request's API
 * key.
 */
package com.huawei.kbz.chat.contact.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.model.ChatUserQrCode;

public class GenerateChatUserQrCodeRepository extends BaseRepository<ChatUserQrCode, String> {

    public GenerateChatUserQrCodeRepository() {
        super();
        addParams("entrance", "52");
    }

    public GenerateChatUserQrCodeRepository(String openId) {
        super();
        addParams("openId", openId);
        addParams("entrance", "52");
    }

    @Override
    public final boolean isCache() {
        return true;
    }

    @Override
    public final String getApiPath() {
        return "v1/getQrCode";
    }

    @Override
    public final String convert(ChatUserQrCode response) {
        return response.getChatUserQrCode();
    }

    // Only fetch when nothing is cached for this request yet
    @Override
    public final boolean shouldFetch(String data) {
        // The data argument is not consulted. The decision rests only on the stored string, so an
        // empty stored value triggers a fetch just as a missing one does.
        String str = SPUtils.getInstance("sp_api_cache").getString(getApiKey());
        return TextUtils.isEmpty(str);
    }
}
