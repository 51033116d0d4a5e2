package session;

import android.view.View;

import com.huawei.common.widget.gloading.GlobalLoadingStatusView;

import loadstatus.AdapterViewBinder;

/**
 * The app-wide status views of the loading overlays: GlobalLoadingStatusView for every status.
 */
public final class GlobalStatusViewFactory implements AdapterViewBinder.ViewFactory {
    @Override
    public final View getView(AdapterViewBinder.LoadingController ctrl, View current, int state) {
        GlobalLoadingStatusView view = null;
        // Reuses the view already shown when it is one of these.
        if (current instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) current;
        }
        if (view == null) {
            view = new GlobalLoadingStatusView(ctrl.context, ctrl.retryTask);
        }
        view.setStatus(state);
        return view;
    }
}
