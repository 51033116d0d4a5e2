/*
 * Chooses LiveDataCallAdapter for return types of the form LiveData<Result2<T>>. It returns null
 * when the raw type is not LiveData. It throws IllegalArgumentException when the LiveData element
 * is not a parameterized Result2. Otherwise it builds an adapter for T.
 */
package app.livedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.resource.Result2;
import app.retrofit.coroutines.c_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class LiveDataCallAdapterFactory extends c_2.a {
    @Nullable
    @Override
    public c_2 a(@NonNull Type type, @NonNull Annotation[] annotations) {
        if (getRawType(type) != LiveData.class) {
            return null;
        }

        Type observableType = getParameterUpperBound(0, (ParameterizedType) type);
        Type rawObservableType = getRawType(observableType);
        if (rawObservableType != Result2.class) {
            throw new IllegalArgumentException("type must be a resource");
        }

        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }

        // For LiveData<Result2<QuickRegisterResp>>, the first bound gives
        // Result2<QuickRegisterResp> and this one gives QuickRegisterResp; LiveData<String> fails
        // the Result2 check and LiveData<Result2> fails the parameterized check.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}
