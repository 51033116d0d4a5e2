/*
 * One class serves two unrelated callbacks, and the meaning of target and view depends on which
 * callback fires. As a select-dialog listener, target must be the vehicle edit activity and view
 * the TextView that receives the chosen title. As a place-fetch success listener, target must be
 * an AddressInfo and view the list row holder. Pairing an instance with the wrong callback throws
 * ClassCastException at the first cast.
 */
package app.fuel.listener;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.huawei.digitalpayment.customer.bean.user.SimpleSelectItem;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.model.AddressInfo;

public final class AddressSelectListener implements SelectDialog.OnItemSelectedListener, OnSuccessListener {
    public final Object target;
    public final Object view;

    public AddressSelectListener(Object target, Object view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public void onItemSelected(Object selectedItem) {
        NewOrEditVehicleActivity activity = (NewOrEditVehicleActivity) this.target;
        TextView tvRegion = (TextView) this.view;
        // The activity's dialog is dismissed first, so selectDialog must already be set on it.
        activity.selectDialog.dismiss();
        tvRegion.setText(((SimpleSelectItem) selectedItem).getTitle());
    }

    @Override
    public void onSuccess(Object response) {
        AddressInfo addressInfo = (AddressInfo) this.target;
        BaseViewHolder holder = (BaseViewHolder) this.view;
        FetchPlaceResponse placeResponse = (FetchPlaceResponse) response;
        LatLng latLng = placeResponse.getPlace().getLatLng();
        addressInfo.setLatLng(latLng);
        // Coordinates are joined with a comma using default double formatting, so 9.03 and 38.74
        // display as "9.03,38.74".
        holder.setText(R.id.tv_lat_lng_value, latLng.latitude + "," + latLng.longitude);
    }
}
