/*
 * Holds the API service for send-money calls and turns their LiveData of Result2 into the LiveData
 * of Resource that view models consume.
 */
package checkout.transfer.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.network2.ApiClient;
import app.network2.ApiService;
import app.resource.Resource;
import app.resource.Result2;

/**
 * The API client the send-money requests go through.
 */
public final class SendMoneyRepository {
    public final ApiService client = ApiClient.createApi();

    /**
     * The answer of a call as the Resource that BaseViewModel.request takes.
     */
    public static <T> LiveData<Resource<T>> asResource(LiveData<Result2<T>> call) {
        return Transformations.map(call, SendMoneyRepository::toResource);
    }

    /**
     * SuccessResult becomes success with its data and ErrorResult becomes error with its
     * exception. Any other value, null included, becomes loading.
     */
    private static <T> Resource<T> toResource(Result2<T> result) {
        if (result instanceof Result2.SuccessResult) {
            return Resource.success(((Result2.SuccessResult<T>) result).data);
        }
        if (result instanceof Result2.ErrorResult) {
            return Resource.error(((Result2.ErrorResult<T>) result).exception);
        }
        return Resource.loading();
    }
}
