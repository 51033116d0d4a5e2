/*
 * Passes mini-app search outcomes back to the activity. Loaded results are posted into the search
 * view model's result LiveData. An error message is shown as a toast. Both callbacks dismiss the
 * loading dialog, so it closes whether the search succeeds or fails.
 */
package app.ui.listener;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.GarsarexMiniAppSearchViewModel;

import java.util.List;

import app.miniapp.MiniAppListener;
import toast.ToastUtils2;

public final class MiniAppSearchCallback implements MiniAppListener {
    public final GarsarexMiniAppActivity activity;

    public MiniAppSearchCallback(GarsarexMiniAppActivity garsarexMiniAppActivity) {
        activity = garsarexMiniAppActivity;
    }

    @Override
    public final void onMiniAppsLoaded(List<GarsarexAppInfo> list) {
        int i = GarsarexMiniAppActivity.DEFAULT_CODE;
        GarsarexMiniAppActivity garsarexMiniAppActivity = activity;
        ((GarsarexMiniAppSearchViewModel) garsarexMiniAppActivity.viewModel).searchResults.postValue(list);
        DialogManager.dismissLoading(garsarexMiniAppActivity);
    }

    @Override
    public final void onError(String str) {
        ToastUtils2.show(1, str);
        DialogManager.dismissLoading(activity);
    }
}
