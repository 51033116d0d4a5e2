/*
 * Shared click handler for three unrelated views, chosen by actionType. A value of 0 forwards a
 * favourite function to its adapter's listener. A value of 1 toggles a tag's selection in a
 * TagFlowLayout and then routes a search history entry. Any other value stores the chosen vehicle
 * on the manage screen and opens the edit-vehicle route. owner and payload are cast per branch,
 * and position indexes the item or tag.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.huawei.digitalpayment.customer.homev6.adapter.EditFavoriteFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagView;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.topup.adapter.VehicleManageAdapter;
import app.route.RouteUtils;
import app.search.SearchTagClickListener;

import java.util.Iterator;
import java.util.Set;

public final class MultiActionClickListener implements View.OnClickListener {
    //actionType 0-EditFavoriteFunctionAdapter ItemClick
    //actionType 1-TagFlowLayout ItemClick
    //actionType other-VehicleManageAdapter ItemClick
    public final int actionType;
    public final Object owner;
    public final Object payload;
    public final int position;

    public MultiActionClickListener(Object owner, int position, Object payload, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                EditFavoriteFunctionAdapter ad = (EditFavoriteFunctionAdapter) owner;
                HomeFunction homeFunction = (HomeFunction) payload;
                // Without a listener, the click is dropped.
                if (null != ad.listener) {
                    ad.listener.onItemClick(homeFunction, position);
                }
                break;
            case 1:
                TagFlowLayout tagFlowLayout = (TagFlowLayout) owner;
                TagView view = (TagView) payload;

                boolean isChecked = view.isChecked();
                final Set<Integer> selectedSet = tagFlowLayout.selectedSet;
                if (!isChecked) {
                    //非选中状态
                    if (tagFlowLayout.maxSelectCount == 1 && selectedSet.size() == 1) {
                        // Single-select with one tag already chosen: the old tag is unchecked and
                        // replaced by this one, so the set still holds exactly one index.
                        Iterator<Integer> iterator = selectedSet.iterator();
                        final Integer next = iterator.next();
                        // Set entries are child indices of the layout, so getChildAt returns the
                        // previously chosen tag.
                        final TagView oldView = (TagView) tagFlowLayout.getChildAt(next);
                        next.intValue();
                        oldView.setChecked(false);
                        oldView.getTagView();
                        tagFlowLayout.markSelected(view);
                        selectedSet.remove(next);
                        selectedSet.add(position);
                    } else {
                        // Once a positive limit is reached, the click changes nothing; a limit of
                        // 0 or below means unlimited. For example, with a limit of 3 and 3
                        // selected, a fourth tap is ignored.
                        if ((tagFlowLayout.maxSelectCount > 0) && (
                                        selectedSet.size() >=
                                                tagFlowLayout.maxSelectCount)) {
                        } else {
                            tagFlowLayout.markSelected(view);
                            selectedSet.add(position);
                        }
                    }
                } else {
                    //选中状态
                    view.setChecked(false);
                    view.getTagView();
                    // position is boxed to Integer, so this removes the index value rather than an
                    // element at an index.
                    selectedSet.remove(position);
                }
                // Runs whether or not the selection changed. Any listener is cast to
                // SearchTagClickListener, and position indexes the activity's history list, so the
                // tags must mirror that list.
                if (tagFlowLayout.listener != null) {
                    //搜索标签点击跳转
                    SearchTagClickListener searchListener = (SearchTagClickListener) tagFlowLayout.listener;
                    SearchActivity searchActivity = searchListener.activity;
                    String execute = searchActivity.historyEntities.get(position).getExecute();
                    RouteUtils.route(searchActivity, execute, null, null);
                }
                break;
            default:
                VehicleManageAdapter va = (VehicleManageAdapter) owner;
                VehicleBean vehicleBean = (VehicleBean) payload;

                if (null != va.listener) {
                    // The listener is cast to reach its activity, whose selected vehicle and
                    // position are set before the route starts.
                    FuelPaymentVehicleManageActivity activity = ((FuelPaymentVehicleManageActivity.VehicleManageListener )va.listener).activity;
                    activity.selectedVehicle = vehicleBean;
                    activity.selectedPosition = position;
                    Bundle bundle = new Bundle(1);
                    // isAdd is false, so the route receives an existing vehicle to edit.
                    bundle.putBoolean("isAdd", false);
                    bundle.putSerializable("vehicleBean", vehicleBean);
                    RouteUtils.routeWithParams(activity, "/topUpModule/fuelPaymentAddOrEditVehicle",
                            bundle, null, 0, 1002);
                }
                break;
        }
    }
}
