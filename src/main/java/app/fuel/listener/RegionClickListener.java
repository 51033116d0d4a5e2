/*
 * Opens the region picker for the plate input when its region view is clicked. The current region
 * list from the shared holder is used both as items and as the second list argument. The result
 * target is the plate view's region TextView.
 */
package app.fuel.listener;

import android.view.View;

import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.widget.PlateInputView;

import java.util.List;

import region.RegionDataHolder;

public final class RegionClickListener implements View.OnClickListener {
    public final NewOrEditVehicleActivity activity;
    public final PlateInputView plateInput;

    public RegionClickListener(NewOrEditVehicleActivity activity, PlateInputView plateInput) {
        this.activity = activity;
        this.plateInput = plateInput;
    }

    @Override
    public void onClick(View v) {
        // LiveData.getValue returns null until a value has been set, so the list may be null if
        // regions have not loaded yet.
        List regionItems = (List) RegionDataHolder.Holder.regions.getValue();
        this.activity.showSimpleSelectDialog(regionItems, regionItems, this.plateInput.getTvRegion(), this.activity.getString(R.string.plate_region));
    }
}
