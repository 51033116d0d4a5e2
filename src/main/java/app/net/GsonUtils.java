/*
 * Shares one Gson that leaves characters such as < and & unescaped in its output. All three
 * methods hold the class lock. Both parse methods return null instead of throwing on bad JSON, and
 * only fromJson prints the stack trace.
 */
package app.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class GsonUtils {
    public static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static synchronized <T> T fromJson(String json, Class<T> clsType) {
        try {
            return (T) gson.fromJson(json, clsType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static synchronized <T> T fromJsonType(String json, Type type) {
        try {
            return (T) gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized String toJson(Object object) {
        return gson.toJson(object);
    }

    static {
        new GsonBuilder().enableComplexMapKeySerialization().create();
    }
}
