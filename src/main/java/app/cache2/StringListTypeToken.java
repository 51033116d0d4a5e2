/*
 * Gson type token that captures the generic type List<? extends String>, so it can be
 * deserialized.
 */
package app.cache2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {}
