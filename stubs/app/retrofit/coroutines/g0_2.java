/*
 * Stands in for: Retrofit's type helpers (CallAdapter.Factory.getRawType / getParameterUpperBound)
 * under the shrunk name g0_2. Hands on to the served retrofit2.CallAdapter.Factory.
 */
package app.retrofit.coroutines;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;

public final class g0_2 {
    private g0_2() {}

    public static Class<?> e(Type type) {
        return Helper.raw(type);
    }

    public static Type d(int index, ParameterizedType type) {
        return Helper.upper(index, type);
    }

    private abstract static class Helper extends CallAdapter.Factory {
        static Class<?> raw(Type type) {
            return getRawType(type);
        }

        static Type upper(int index, ParameterizedType type) {
            return getParameterUpperBound(index, type);
        }
    }
}
