/*
 * Stands in for: Retrofit's retrofit2.CallAdapter (and CallAdapter.Factory as c_2.a) under their
 * shrunk names; b() is responseType, a(call) is adapt, factory a(type, annotations) is get.
 */
package app.retrofit.coroutines;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public interface c_2<R, T> {
    Type b();

    Object a(t_2 call);

    abstract class a extends CallAdapter.Factory {
        public abstract c_2 a(Type returnType, Annotation[] annotations);

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            c_2 adapter = a(returnType, annotations);
            if (adapter == null) return null;
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.b();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return adapter.a(new t_2<>(call));
                }
            };
        }
    }
}
