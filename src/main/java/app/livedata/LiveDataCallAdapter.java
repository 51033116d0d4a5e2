/*
 * Adapts a call into a LiveData by wrapping it in CallLiveData, and reports the body type that
 * LiveDataCallAdapterFactory extracted.
 */
package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.resource.Result2;
import app.retrofit.coroutines.c_2;
import app.retrofit.coroutines.t_2;

import java.lang.reflect.Type;

public final class LiveDataCallAdapter<R> implements c_2<R, LiveData<Result2<R>>> {
    public final Type responseType;
    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @NonNull
    @Override
    public Type b() {
        // This is the body type, e.g. QuickRegisterResp for LiveData<Result2<QuickRegisterResp>>.
        return responseType;
    }

    @NonNull
    @Override
    public Object a(@NonNull t_2 call) {
        return new CallLiveData(call);
    }
}
