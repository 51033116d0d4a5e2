/*
 * Handles taps on the popular-services list. The entry whose funcId is "showMore" toggles the home
 * adapter's expanded flag, refreshes every row and queues a task on the group recycler 200 ms
 * later. Any other entry is shown through the function helper.
 */
package app.listener;

import android.view.View;

import androidx.camera.core.y_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.adapter.LifeFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomePopularServicesBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import app.home.helper.HomeBalanceCache;
import app.home.helper.HomeFunctionHelper;
import app.report.ReportTracker;

import java.util.List;

public final class PopularServiceClickListener implements OnItemClickListener {
    public final HomeRecyclerAdapter homeAdapter;
    public final LifeFunctionAdapter lifeAdapter;
    public final Homev6HomePopularServicesBinding binding;

    public PopularServiceClickListener(HomeRecyclerAdapter homeAdapter, LifeFunctionAdapter lifeAdapter, Homev6HomePopularServicesBinding binding) {
        this.homeAdapter = homeAdapter;
        this.lifeAdapter = lifeAdapter;
        this.binding = binding;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The entry is read from lifeAdapter, not from the adapter argument, so i must index
        // lifeAdapter's data.
        List<HomeFunction> data = lifeAdapter.getData();
        HomeFunction homeFunction = data.get(i);
        if ("showMore".equals(homeFunction.getFuncId())) {
            //"更多"项：切换展开状态并刷新列表
            List<String> reportParams = homeFunction.getReportParams();
            // The click is tracked only outside special login mode, yet the toggle below always
            // happens.
            if (!HomeBalanceCache.isSpecialLoginMode()) {
                ReportTracker.InstanceHolder.INSTANCE.trackEventColumns("click_Lv1HomePg_specific_app", reportParams);
            }
            homeAdapter.expanded = !homeAdapter.expanded;
            // notifyDataSetChanged rebinds every row so the flipped flag takes effect.
            homeAdapter.notifyDataSetChanged();
            // postDelayed runs the task on the recycler's thread 200 ms after this handler
            // returns.
            binding.groupFunctionRecycler.postDelayed(new y_2(homeAdapter, 2), 200L);
        } else {
            HomeFunctionHelper.showFunction(view, homeFunction);
        }
    }
}
