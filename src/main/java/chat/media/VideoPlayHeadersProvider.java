/*
 * Builds the request headers for video playback as a new map on each call. The map holds the
 * activity's send id, the access token read from shared preferences and decrypted, and the app id.
 */
package chat.media;

import com.huawei.kbz.common.ChatVideoPlayActivity;

import config.AppConfig;
import app.crypto2.TokenCipher;
import data.holder.MapHolder;
import app.util.SharedPreferencesHelper;

import java.util.HashMap;

public final class VideoPlayHeadersProvider implements MapHolder {
    public final ChatVideoPlayActivity activity;

    public VideoPlayHeadersProvider(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    @Override
    public final HashMap getMap() {
        int i = ChatVideoPlayActivity.DEFAULT_POSITION;
        ChatVideoPlayActivity chatVideoPlayActivity = this.activity;
        // Throws NullPointerException if this provider was built with a null activity.
        java.util.Objects.requireNonNull(chatVideoPlayActivity);
        HashMap hashMap = new HashMap();
        hashMap.put("sendid", chatVideoPlayActivity.sendId);
        // The token is read and decrypted on every call, so a token that changes in preferences is
        // used by the next request.
        hashMap.put("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        hashMap.put("appid", AppConfig.appId);
        return hashMap;
    }
}
