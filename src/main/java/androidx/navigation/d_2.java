/*
 * The constructor that is used fixes the mode. The (destination id, Bundle) constructor sets mode
 * 0, which navigates on click. The (CityPickerAdapter, position) constructor sets mode 1, which
 * records the city at that position as the adapter's selection and redraws the list. Fields b and
 * c carry different meanings in each mode.
 */
package androidx.navigation;

import android.os.Bundle;
import android.view.View;

import com.huawei.kbz.bean.cityinfo.CityBean;

import java.util.ArrayList;

import citypicker.CityPickerAdapter;

/**
 * Click listener that either navigates to a destination or selects a city, depending on its mode.
 */
public final class d_2 implements View.OnClickListener {
    public final int a;
    public final int b;
    public final Object c;

    public d_2(int destinationId, Bundle args) {
        this.a = 0;
        this.b = destinationId;
        this.c = args;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 0:
                // As in any view-based lookup, the clicked view must sit inside a navigation host.
                Navigation.findNavController(view).navigate(this.b, (Bundle) this.c);
                return;
            default:
                CityPickerAdapter cityPickerAdapter = (CityPickerAdapter) this.c;
                int position = this.b;
                // Index, getNameI18n name and city id are all stored before notifyDataSetChanged,
                // so the rebind shows the new selection; a position outside cities throws
                // IndexOutOfBoundsException.
                cityPickerAdapter.selectedIndex = position;
                ArrayList<CityBean> cities = cityPickerAdapter.cities;
                cityPickerAdapter.selectedRegion = cities.get(position).getNameI18n();
                cityPickerAdapter.selectedCityId = cities.get(position).getCityId();
                cityPickerAdapter.notifyDataSetChanged();
                return;
        }
    }

    public d_2(CityPickerAdapter cityPickerAdapter, int position) {
        this.a = 1;
        this.c = cityPickerAdapter;
        this.b = position;
    }
}
