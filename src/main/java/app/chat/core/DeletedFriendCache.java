/*
 * Loads the deleted-friend map, saved as JSON under "delete_friend_map", into the shared static
 * deletedFriendMap; with no stored JSON it starts with an empty HashMap.
 */
package app.chat.core;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import app.util.SharedPreferencesHelper;

import java.util.HashMap;
import java.util.Map;

public final class DeletedFriendCache {
    public static Map<String, String> deletedFriendMap;

    public static void loadDeletedFriends() {
        String s = (String) SharedPreferencesHelper.getValue("", "delete_friend_map");
        if (TextUtils.isEmpty(s)) {
            deletedFriendMap = new HashMap<>();
            return;
        }
        deletedFriendMap = GsonUtils.fromJson(s, new StringMapTypeToken().getType());
    }


}
