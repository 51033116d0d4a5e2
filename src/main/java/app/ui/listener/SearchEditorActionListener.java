/*
 * Handles keyboard editor actions on the mini-app search field and forwards the search action to
 * the activity's submit handler.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final GarsarexMiniAppSearchActivity activity;

    public SearchEditorActionListener(GarsarexMiniAppSearchActivity garsarexMiniAppSearchActivity) {
        activity = garsarexMiniAppSearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = GarsarexMiniAppSearchActivity.DEFAULT_CODE;
        GarsarexMiniAppSearchActivity garsarexMiniAppSearchActivity = activity;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            garsarexMiniAppSearchActivity.onSearchSubmitted();
            // Returning true consumes the search action, so the keyboard's default handling for it
            // does not run.
            return true;
        }
        garsarexMiniAppSearchActivity.getClass();
        // Any other action returns false and is left to the system's default behaviour.
        return false;
    }
}
