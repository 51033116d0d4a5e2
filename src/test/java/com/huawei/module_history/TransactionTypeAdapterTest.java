/*
 * Builds two trade types from JSON with Gson and shows them through the adapter in a laid-out
 * RecyclerView. It then taps the second cell twice and reads the adapter's per-position
 * selectedStates: the first tap marks only position 1, and the second tap clears it.
 */
package com.huawei.module_history;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.bean.TradeTypeConfigBean;
import com.huawei.module_history.adapter.TransactionTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The history filter's type cells: a tap selects a type, a second tap unselects it. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTypeAdapterTest {

    @Test
    public void tapTogglesTheTappedTypeOnly() {
        List<TradeTypeConfigBean> types = new ArrayList<>();
        // Gson fills the bean from the field names serviceKey and serviceName, so no setters are
        // needed.
        types.add(new Gson().fromJson("{\"serviceKey\":\"P2P\",\"serviceName\":\"Transfer\"}", TradeTypeConfigBean.class));
        types.add(new Gson().fromJson("{\"serviceKey\":\"BILL\",\"serviceName\":\"Pay bill\"}", TradeTypeConfigBean.class));
        TransactionTypeAdapter adapter = new TransactionTypeAdapter(types);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // An EXACTLY 1000 by 1000 spec gives the list room for both cells; without a layout pass,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);

        holder.itemView.performClick();
        assertTrue(adapter.selectedStates.get(1));
        // Position 0 staying false shows the tap changes only the tapped position's entry.
        assertFalse(adapter.selectedStates.get(0));
        holder.itemView.performClick();
        // The same holder tapped again flips its entry back, so selection toggles rather than
        // sticks.
        assertFalse(adapter.selectedStates.get(1));
    }
}
