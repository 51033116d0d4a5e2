package request;

import com.huawei.common.exception.BaseException;

/**
 * What a BaseRepository request reports: cached data while loading, the fresh data, an error,
 * and the end.
 */
public interface RequestCallback<T> {
    void onLoading(T data);

    void onSuccess(T data);

    void onError(BaseException e);

    void onComplete();
}
