/*
 * Lets a Retrofit service method return h<T>. The adapter wraps each Call in a CallObservable.
 * Each subscription clones the call, gives the observer a Disposable that cancels the clone, then
 * runs it and emits body and completion or one error.
 */
package calladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import reactive.core.ObserverSink;
import reactive.core.h;
import reactive.disposables.Disposable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapts calls whose return type is h&lt;T&gt;: each subscription runs the call on the
 * subscribing thread and hands on the body, or HttpException for a non-2xx answer, or the error.
 */
public final class CoroutineCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try its other factories for any other return type.
        if (getRawType(returnType) != h.class) return null;
        // The type argument of h becomes the body type, e.g. h<User> gives User to the converter.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, h<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public h<Object> adapt(Call<Object> call) {
                return new CallObservable(call);
            }
        };
    }

    static final class CallObservable extends h<Object> {
        private final Call<Object> original;

        CallObservable(Call<Object> original) {
            this.original = original;
        }

        @Override
        protected void subscribeActual(ObserverSink<? super Object> observer) {
            // Cloned because a Call runs only once; the clone lets one h be subscribed again.
            Call<Object> call = original.clone();
            // onSubscribe comes before execute, so the observer can cancel while the request
            // blocks.
            observer.onSubscribe(new Disposable() {
                @Override
                public void dispose() {
                    call.cancel();
                }

                @Override
                public boolean isDisposed() {
                    return call.isCanceled();
                }
            });
            Response<Object> response;
            try {
                response = call.execute();
            } catch (Throwable t) {
                // An exception caused by cancelling is dropped instead of being sent as onError.
                if (!call.isCanceled()) observer.onError(t);
                return;
            }
            // Cancelled after the answer arrived: nothing further is emitted.
            if (call.isCanceled()) return;
            // A 404 answer, for instance, becomes an HttpException carrying the response, with no
            // onNext.
            if (!response.isSuccessful()) {
                observer.onError(new HttpException(response));
                return;
            }
            observer.onNext(response.body());
            if (!call.isCanceled()) observer.onComplete();
        }
    }
}
