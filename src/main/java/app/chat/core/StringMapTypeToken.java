/*
 * Gson type token for a String-to-String map, used by DeletedFriendCache.
 */
package app.chat.core;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    public StringMapTypeToken() {
    }
}
