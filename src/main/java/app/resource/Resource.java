/*
 * Wraps a value with a LOADING, SUCCESS or ERROR status, for example as a LiveData value that a
 * screen can switch on. The static factories pair each status with its fields; only error results
 * carry an exception.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.data.Status;

public final class Resource<T> {
    public final Status status;
    public final T data;
    /**
     * The only field that is not final; it stays null unless the three-argument constructor sets
     * it.
     */
    public BaseException exception;

    public Resource(Status status, T data) {
        this.status = status;
        this.data = data;
    }

    public Resource(Status status, T data, BaseException exception) {
        this.status = status;
        this.data = data;
        this.exception = exception;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data);
    }

    public static <T> Resource<T> error(BaseException exception, T data) {
        return new Resource<>(Status.ERROR, data, exception);
    }

    public static <T> Resource<T> error(BaseException exception) {
        // Passes null data, so the result carries only the exception.
        return error(exception, null);
    }

    public static <T> Resource<T> loading() {
        // Loading without any data yet; the overload below can carry data already present, such as
        // cached data.
        return loading(null);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data);
    }

    public final boolean isSuccess() {
        return this.status == Status.SUCCESS;
    }

    public final boolean isError() {
        return this.status == Status.ERROR;
    }

    public final String getErrorMessage() {
        // Reads the message from the stored exception, so it is meant for results made by one of
        // the error factories.
        return this.exception.getMessage();
    }

    public final boolean isLoading() {
        return this.status == Status.LOADING;
    }

    @Override
    @NonNull
    public final String toString() {
        return "Resource{status=" + status + ", exception=" + exception + ", data=" + data + '}';
    }
}
