/*
 * Gson type token for Object, used by ChatPreferences.getValue to parse stored JSON.
 */
package app.chat.core;

import com.google.gson.reflect.TypeToken;

class ObjectTypeToken extends TypeToken<Object> {
    public ObjectTypeToken() {
    }
}
