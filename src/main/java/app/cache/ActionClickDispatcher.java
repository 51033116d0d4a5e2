/*
 * Routes a view click to one of four actions chosen by kind, casting target and payload to the
 * types that kind expects. The actions are: album item selection, opening home card editing,
 * building a fuel payment QR request and routing to its page, and a chat card execute click. A
 * kind paired with objects of the wrong types fails with ClassCastException only when the view is
 * clicked.
 */
package app.cache;

import app.listeners.AlbumItemCallback;
import app.listeners.AlbumSelector;

import android.os.Bundle;
import android.view.View;

import com.huawei.album.media.MediaItemAdapter;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;
import com.huawei.kbz.chat.chat_room.view_holder.CardMessageContentViewHolder;

import java.util.List;

import app.route.RouteUtils;

public final class ActionClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 and 2 are handled explicitly, and every other value,
     * negatives included, falls to the chat card branch.
     */
    public final int kind;

    /**
     * Both objects are stored untyped and cast only on click, so the caller must pair them with
     * the kind: an adapter and its view holder for kind 0, the home adapter and its card list for
     * kind 1, the fuel activity and its fuel type list for kind 2.
     */
    public final Object target;
    public final Object payload;

    public ActionClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;

        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                MediaItemAdapter adapter = (MediaItemAdapter) target;
                MediaItemAdapter.MediaItemViewHolder holder = (MediaItemAdapter.MediaItemViewHolder) payload;

                MediaItem item = holder.item;
                // When toggleSelection reports the item as now selected, the adapter remembers it
                // and the album activity refreshes its list; otherwise the adapter's selection is
                // cleared and no refresh happens.
                if (AlbumSelector.toggleSelection(item)) {
                    adapter.selectedItem = holder.item;
                    AlbumItemCallback listener = (AlbumItemCallback) adapter.listener;
                    listener.activity.refreshList();
                } else {
                    adapter.selectedItem = null;
                }
                break;
            }

            case 1: {
                HomeRecyclerAdapter adapter = (HomeRecyclerAdapter) target;
                List cards = (List) payload;

                adapter.openEditFunctions(cards);
                break;
            }

            case 2: {
                FuelPaymentAmountActivity activity = (FuelPaymentAmountActivity) target;
                List<String> list = (List<String>) payload;

                FuelPaymentQrCodeBean qrCodeBean = new FuelPaymentQrCodeBean();
                qrCodeBean.setPlateNumber(activity.vehicleBean.getPlateNumber());
                qrCodeBean.setFuelType(activity.vehicleBean.getFuelType());

                // The first list entry marks the no-subsidy choice; any other selected type is a
                // coupon payment and also carries the kilometre reading. For example, if the field
                // text matches list.get(0), no kilometre value is set on the bean.
                if (activity.binding.inputSelectFuelType.getText().equals(list.get(0))) {
                    qrCodeBean.setBusinessType("FuelPaymentWithoutSubsidy");
                } else {
                    qrCodeBean.setBusinessType("FuelCoupon");
                    qrCodeBean.setLastKilometer(activity.binding.etKm.getText().toString());
                }
                qrCodeBean.setAmount(activity.binding.etAmount.getText().toString());

                Bundle bundle = new Bundle();
                bundle.putSerializable("qrCodeBean", qrCodeBean);
                // The bean travels in the bundle under the key qrCodeBean, so the routed page must
                // read that key.
                RouteUtils.route(null, "/topUpModule/fuelPaymentQrCode", bundle, null);
                break;
            }

            default: {
                CardMessageContentViewHolder.dispatchExecuteClick((CardMessageContentViewHolder) target,
                        (String) payload, v);
                break;
            }
        }
    }
}
