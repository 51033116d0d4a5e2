package resource;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resource.Resource;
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

    public static void showError(Resource<?> resource) {
        ToastUtils2.show(resource.getErrorMessage());
    }
}
