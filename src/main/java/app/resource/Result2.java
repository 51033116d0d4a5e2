/*
 * Three result shapes for one generic type: a success carrying data, an error carrying an
 * exception, and a loading state with no payload.
 */
package app.resource;

import com.huawei.common.exception.BaseException;

public abstract class Result2<T> {

    public static final class SuccessResult<T> extends Result2<T> {
        public final T data;

        public SuccessResult(T data) {
            super();
            this.data = data;
        }
    }

    public static final class ErrorResult<T> extends Result2<T> {
        public final BaseException exception;

        public ErrorResult(BaseException exception) {
            super();
            this.exception = exception;
        }
    }

    /**
     * Has no fields; the type itself marks the loading state.
     */
    public static final class LoadingResult<T> extends Result2<T> {
    }
}
