package ui.click;

import android.view.View;

import com.blankj.utilcode.util.ItemAdapterBuilder;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;

public final class ChooseLocationClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

        int code = ChooseLocationActivity.REQUEST_CODE;
        // Every click calls ItemAdapterBuilder.build().
        ItemAdapterBuilder.build();
    }
}
