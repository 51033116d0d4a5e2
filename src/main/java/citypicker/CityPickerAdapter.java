package citypicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.navigation.d_2;

import com.huawei.kbz.bean.cityinfo.CityBean;

import java.util.ArrayList;

/**
 * Single-choice list of regions for the chat region screen. originalRegion is the region the
 * screen started with; selectedRegion, selectedIndex and selectedCityId follow the row tapped.
 */
public final class CityPickerAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<CityBean> cities;
    public String originalRegion;
    public String selectedRegion;
    public String selectedCityId;
    public int selectedIndex = -1;

    public CityPickerAdapter(Context context, ArrayList<CityBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    /**
     * Sets the starting region: it is both the original and the selected one, and the row with
     * that name is checked.
     */
    public final void setSelectedRegion(String region) {
        originalRegion = region;
        selectedRegion = region;
        for (int i = 0; i < cities.size(); i++) {
            if (TextUtils.equals(region, cities.get(i).getNameI18n())) {
                selectedIndex = i;
                selectedCityId = cities.get(i).getCityId();
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) convertView;
        if (row == null) {
            row = (CheckedTextView) LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        row.setText(cities.get(position).getNameI18n());
        row.setChecked(position == selectedIndex);
        row.setOnClickListener(new d_2(this, position));
        return row;
    }
}
