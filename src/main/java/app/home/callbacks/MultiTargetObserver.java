/*
 * LiveData observer shared by four screens. The int type picks a branch, and target and value are
 * cast to that branch's types. The fuel branch ignores the observed value and works from the
 * activity's newVehicle: it adds the vehicle to the list, triggers a vehicle query and opens the
 * amount page. The other branches turn a loading flag into a loading dialog, a quick-entry
 * Resource into a banner, or a message list into the chat view.
 */
package app.home.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.room.p_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;
import com.huawei.kbz.chat.chat_room.ChatFragment;

import java.util.List;

import app.payment.VehicleLiveData;
import app.payment.VehicleFetchTask;
import app.resource.Resource;
import app.route.RouteUtils;
import fuel.payment.callback.VehicleQueryCallback;

/**
 * Multi-field state observer when data changes.
 * <p>
 * type 0: MyFragment - show/hide loading dialog when loading state changes
 * type 1: FuelPaymentVehicleManageActivity - add new vehicle to top of list and navigate
 * type 2: PayBillActivity - show quick entries when they are loaded
 * other: ChatFragment - update adapter with chat messages when list changes
 */
public final class MultiTargetObserver implements Observer {

    /**
     * Values other than 0, 1 and 2 take the chat branch.
     */
    public final int type;
    public final Object target;

    public MultiTargetObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                MyFragment fragment = (MyFragment) target;
                Boolean isLoading = (Boolean) value;
                if (isLoading) {
                    // Show and dismiss both go through the fragment's child fragment manager.
                    DialogManager.showLoading(false, fragment.getChildFragmentManager());
                } else {
                    DialogManager.dismissLoading(fragment.getChildFragmentManager());
                }
                break;
            case 1:
                FuelPaymentVehicleManageActivity fuelActivity =
                        (FuelPaymentVehicleManageActivity) target;
                BaseQuickAdapter adapter = fuelActivity.vehicleAdapter;
                // With no adapter, the list update and the query are skipped, but the route below
                // still runs.
                if (adapter != null) {
                    adapter.addData(0, fuelActivity.newVehicle);
                    fuelActivity.binding.emptyView.setVisibility(View.GONE);
                    FuelPaymentVehicleMangeViewModel vm = fuelActivity.viewModel;
                    VehicleLiveData liveData = vm.vehicleLiveData;
                    // A new fetch task built on the view model's vehicle LiveData supplies the
                    // request, and the callback is given the view model.
                    vm.request(new VehicleFetchTask(liveData).result, new VehicleQueryCallback(vm));
                }
                // The bundle is sized for its single entry, the new vehicle.
                Bundle bundle = new Bundle(1);
                bundle.putSerializable("vehicleBean", fuelActivity.newVehicle);
                RouteUtils.route(fuelActivity, "/topUpModule/fuelPaymentVehicleAmount", bundle, null);
                break;
            case 2:
                PayBillActivity payBillActivity = (PayBillActivity) target;
                Resource quickEntries = (Resource) value;
                if (quickEntries.isSuccess()) {
                    List entries = (List) quickEntries.data;
                    // A success with a null or empty list leaves the banner as it was.
                    if (entries != null && !entries.isEmpty()) {
                        ((ActivityPayBillBinding) payBillActivity.binding).bannerView.setVisibility(View.VISIBLE);
                        ((ActivityPayBillBinding) payBillActivity.binding).bannerView.setData(entries, new p_2(3), 0);
                    }
                }
                break;
            default:
                ChatFragment chatFragment = (ChatFragment) target;
                List messages = (List) value;
                if (messages != null) {
                    chatFragment.adapter.setMessages(messages);
                    chatFragment.adapter.notifyDataSetChanged();
                    // For 5 messages this scrolls to index 4 with no offset; an empty list gives
                    // index -1.
                    int lastIndex = messages.size() - 1;
                    chatFragment.layoutManager.scrollToPositionWithOffset(lastIndex, 0);
                }
                break;
        }
    }
}
