/*
 * Drives the success screen under Robolectric with a transfer answer and intent extras, then
 * checks what the screen binds from them. The title is the amount followed by the currency, and
 * the status and button label come straight from the extras. The list gets one row per display
 * item, and the AgentID row shows the shortCode extra in place of its own value. The test then
 * taps the button and checks that the activity finishes.
 */
package com.huawei.module_basic_ui.successpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_basic_ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CommonSuccessActivityTest {

    @Test
    public void resultPageShowsThePaymentAndItsButtonCloses() {
        TransferResp resp = new TransferResp();
        resp.setActualAmountDisplay("150.00");
        resp.setOrderStatus("Completed");
        ArrayList<TransferResp.DisplayItemBean> items = new ArrayList<>();
        items.add(new TransferResp.DisplayItemBean("TransactionTo", "To", "Abebe"));
        items.add(new TransferResp.DisplayItemBean("AgentID", "Agent", "ignored"));
        resp.setDisplayItems(items);
        // The activity reads these extras by key at setup, so the keys here must match what it
        // reads. "150.00" with currency "ETB" becomes the title "150.00 ETB".
        Intent intent = new Intent().putExtra("TransferResp", resp).putExtra("currency", "ETB")
                .putExtra("shortCode", "7788").putExtra("buttonText", "Done");

        ActivityController<CommonSuccessActivity> controller = Robolectric.buildActivity(CommonSuccessActivity.class, intent).setup();
        CommonSuccessActivity page = controller.get();

        assertEquals("150.00 ETB", page.binding.title.getText().toString());
        assertEquals("Completed", page.binding.statusTitle.getText().toString());
        assertEquals("Done", page.binding.doneButton.getText().toString());
        // Measuring and laying out the list lets it build its rows before they are counted and
        // read.
        page.binding.displayItemList.measure(0, 0);
        page.binding.displayItemList.layout(0, 0, 1000, 1000);
        // One row per display item, in the order they were added, so child 1 is the AgentID item.
        assertEquals(2, page.binding.displayItemList.getChildCount());
        // The agent row shows the page's short code, not the answer's value.
        TextView agentValue = page.binding.displayItemList.getChildAt(1).findViewById(R.id.tv_value);
        assertEquals("7788", agentValue.getText().toString());

        page.binding.doneButton.performClick();
        assertTrue(page.isFinishing());
    }
}
