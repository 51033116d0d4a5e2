/*
 * Stands in for: Retrofit's call implementation (OkHttpCall) under the shrunk name t_2. Hands on
 * to the served retrofit2.Call it wraps. FACTORY is Retrofit's built-in adapter for service methods
 * that return a Call, for the Call's shrunk names (b_2, Call2).
 */
package app.retrofit.coroutines;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class t_2<T> implements b_2<T> {
    public final Call<T> call;

    public t_2(Call<T> call) {
        this.call = call;
    }

    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> raw = getRawType(returnType);
            // A raw return type with no body type makes this stub answer null, so Retrofit goes on
            // to other factories; Retrofit's own default Call adapter throws
            // IllegalArgumentException for a raw Call instead.
            if ((raw != b_2.class && raw != Call2.class) || !(returnType instanceof ParameterizedType)) return null;
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return new t_2<>(call);
                }
            };
        }
    };

    @Override
    public void a(d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.b(t_2.this, new b0_2<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.a(t_2.this, t);
            }
        });
    }

    @Override
    public void enqueue(Callback2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.onResponse(t_2.this, new Response2<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.onFailure(t_2.this, t);
            }
        });
    }
}
