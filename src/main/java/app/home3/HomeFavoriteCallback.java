/*
 * Splits the favorites query result across HomeFavoriteViewModel: the user's favorite functions go
 * to primaryFunctions, and the values of the function definition map go to secondaryFunctions,
 * each wrapped in Resource.success. A failure is logged and reported only on secondaryFunctions.
 */
package app.home3;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.model.QueryFavoriteResp;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeFavoriteViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resource.Resource;

import request.RequestCallback;

public final class HomeFavoriteCallback implements RequestCallback {

    private final HomeFavoriteViewModel viewModel;

    public HomeFavoriteCallback(HomeFavoriteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(Object resultData) {
    }

    @Override
    public final void onSuccess(Object resultData) {
        QueryFavoriteResp response = (QueryFavoriteResp) resultData;
        ChatLogger.logDebug(response.getResponseCode());

        List<HomeFunction> favouriteFunctions = response.getFavoriteFunctions();
        // A null or empty favorites list leaves primaryFunctions at its previous value instead of
        // publishing an empty result.
        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(favouriteFunctions)) {
            viewModel.primaryFunctions.setValue(Resource.success(favouriteFunctions));
        }

        Map<String, HomeFunction> functionDefine = response.getFunctionDefine();
        // A null functionDefine throws here, before secondaryFunctions is set; otherwise the list
        // follows the map's iteration order.
        List<HomeFunction> definedFunctions = new ArrayList<>(functionDefine.values());
        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(definedFunctions)) {
            viewModel.secondaryFunctions.setValue(Resource.success(definedFunctions));
        }
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(BaseException e) {
        ChatLogger.logDebug(e.getMessage());
        viewModel.secondaryFunctions.setValue(Resource.error(e));
    }
}
