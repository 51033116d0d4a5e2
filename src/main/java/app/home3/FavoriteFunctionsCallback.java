/*
 * Feeds the favorite-functions query into HomeFavoriteViewModel.tertiaryFunctions, with the
 * favorite list wrapped in Resource.success on success and the exception in Resource.error on
 * failure, so observers of that one field see either outcome.
 */
package app.home3;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.QueryFavoriteResp;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeFavoriteViewModel;

import app.resource.Resource;

import request.RequestCallback;

public final class FavoriteFunctionsCallback implements RequestCallback {

    private final HomeFavoriteViewModel viewModel;

    public FavoriteFunctionsCallback(HomeFavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(Object resultData) {
    }

    @Override
    public final void onSuccess(Object resultData) {
        QueryFavoriteResp response = (QueryFavoriteResp) resultData;
        HomeFavoriteViewModel viewModel = this.viewModel;
        // The favorites are passed on as returned, even when null or empty; unlike
        // HomeFavoriteCallback, nothing is checked for emptiness here.
        viewModel.tertiaryFunctions.setValue(Resource.success(response.getFavoriteFunctions()));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.tertiaryFunctions.setValue(Resource.error(e));
    }

    @Override
    public final void onComplete() {

    }
}
