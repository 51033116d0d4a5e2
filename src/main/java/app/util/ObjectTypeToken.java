/*
 * Supplies Gson the plain Object type for reading stored JSON values.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

class ObjectTypeToken extends TypeToken<Object> {
}
