/*
 * Supplies the view for a loading state. It reuses the current view when that is already a
 * GlobalLoadingStatusView; otherwise it creates one with the controller's context and retry task.
 * It then applies the requested state.
 */
package app.loading;

import android.view.View;

import com.huawei.common.widget.gloading.GlobalLoadingStatusView;

import loadstatus.AdapterViewBinder.LoadingController;
import loadstatus.AdapterViewBinder.ViewFactory;

public final class LoadingStatusViewFactory implements ViewFactory {
    @Override
    public final View getView(LoadingController ctrl, View current, int state) {
        GlobalLoadingStatusView view = null;
        if (current instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) current;
        }
        if (view == null) {
            view = new GlobalLoadingStatusView(ctrl.context, ctrl.retryTask);
        }
        // The status is set on every call, whether the view was reused or newly created.
        view.setStatus(state);
        // no extra value is passed along, so the message view is always shown
        view.setMsgViewVisibility(!"hide_loading_status_msg".equals(null));
        return view;
    }
}
