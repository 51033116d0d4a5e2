/*
 * Reuses the base keyboard grid's binding and click wiring, but overrides getLayoutId so each cell
 * inflates the enter-PIN item layout.
 */
package app.keyboard2;

import android.content.Context;

import com.huawei.digitalpayment.customer.baselib.R;

import java.util.ArrayList;

public final class EnterPinGridAdapter extends KeyboardGridAdapter {
    public EnterPinGridAdapter(Context context, ArrayList arrayList) {
        super(context, arrayList);
    }

    @Override // app.keyboard2.KeyboardGridAdapter
    public final int getLayoutId() {
        return R.layout.item_enter_pin_grid;
    }
}
