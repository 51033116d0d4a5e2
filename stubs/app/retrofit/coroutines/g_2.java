/*
 * Stands in for: Retrofit's retrofit2.Converter (and Converter.Factory as g_2.a) under their
 * shrunk names; a(value) is convert, factory a(type) the request-body and b(...) the
 * response-body converter. Hands on to the served retrofit2 types.
 */
package app.retrofit.coroutines;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit.NavigationTarget;
import retrofit2.Converter;
import retrofit2.Retrofit;

public interface g_2<F, T> extends Converter<F, T> {
    T a(F value) throws IOException;

    @Override
    default T convert(F value) throws IOException {
        return a(value);
    }

    abstract class a extends Converter.Factory {
        public g_2<?, RequestBody> a(Type type) {
            return null;
        }

        public g_2<ResponseBody, ?> b(Type type, Annotation[] annotations, NavigationTarget retrofit) {
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return a(type);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return b(type, annotations, new NavigationTarget(retrofit));
        }
    }
}
