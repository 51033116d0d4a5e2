/*
 * Click listener that ignores the clicked view and routes, with no context, to the search path
 * carrying reportTag Life_Search_Enter_V1 in its query.
 */
package app.home.callbacks;

import android.view.View;

import app.route.RouteUtils;
import com.huawei.digitalpayment.customer.homev6.fragment.AppsFragment;

public final class SearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int index = AppsFragment.DEFAULT_INDEX;
        RouteUtils.route(null, "/mainModule/search?reportTag=Life_Search_Enter_V1", null, null);
    }
}
