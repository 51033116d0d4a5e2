/*
 * Supplies Retrofit with Gson-based converters. Request bodies are always serialized as JSON,
 * while responses get a converter chosen by the method's ResponseFormat annotation, each built
 * from the Gson adapter for the declared type.
 */
package app.network.convert;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.huawei.csm.service.ResponseFormat;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations, @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        // TypeToken keeps the full generic type, so a declared list of some bean gets an adapter
        // for that element type.
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        // The first ResponseFormat valued "csm_server" selects ServerResponseConverter, which
        // checks an integer "code"; any other value or no annotation falls back to
        // ResponseCodeConverter, which checks a string "responseCode".
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseFormat) {
                ResponseFormat responseFormat = (ResponseFormat) annotation;
                String responseType = responseFormat.value();
                if ("csm_server".equals(responseType)) {
                    return new ServerResponseConverter<>(adapter);
                }
            }
        }
        return new ResponseCodeConverter<>(adapter);
    }
}
