package resource;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resource.Resource;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.common.widget.dialog.DialogManager;
import toast.ToastUtils2;

/**
 * Applies a resource's state to a screen: the loading overlay while it loads, the error message
 * as a toast.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static void handleLoading(FragmentActivity activity, Resource<?> resource, boolean cancelable) {
        if (resource.isLoading()) {
            DialogManager.showLoading(cancelable, activity.getSupportFragmentManager());
        } else {
            DialogManager.dismissLoading(activity);
        }
    }

    public static void handleLoading(Fragment fragment, Resource<?> resource) {
        if (resource.isLoading()) {
            DialogManager.showLoading(false, fragment.getChildFragmentManager());
        } else {
            DialogManager.dismissLoading(fragment.getChildFragmentManager());
        }
    }

    /** A successful answer's description from the server, as a toast when it has one. */
    public static void handleSuccess(Resource<?> resource) {
        if (resource.data instanceof BaseResp) {
            String desc = ((BaseResp) resource.data).getResponseDesc();
            if (!TextUtils.isEmpty(desc)) {
                ToastUtils2.show(desc);
            }
        }
    }

    /** A failed request's text, as a toast; other states show nothing (some callers pass every state). */
    public static void showError(Resource<?> resource) {
        if (resource.isError()) {
            ToastUtils2.show(resource.getErrorMessage());
        }
    }
}
