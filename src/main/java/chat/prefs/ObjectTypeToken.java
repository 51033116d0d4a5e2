/*
 * Gson type token for plain Object, used by PreferenceHelper to parse stored JSON.
 */
package chat.prefs;

import com.google.gson.reflect.TypeToken;

class ObjectTypeToken extends TypeToken<Object>{
    public ObjectTypeToken() {
    }
}
