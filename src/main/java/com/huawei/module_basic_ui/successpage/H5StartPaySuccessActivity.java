/*
 * Success page whose click handler posts the notifyH5StartPayCallBack event and then closes, so
 * that listeners learn the flow has finished.
 */
package com.huawei.module_basic_ui.successpage;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import events.EventCenter;

@Route(path = "/basicUiModule/h5StaryPaySuccess")
public class H5StartPaySuccessActivity extends CommonSuccessActivity {
    @Override
    public void onViewClick(View view) {
        EventCenter.getInstance().post("notifyH5StartPayCallBack");
        finish();
    }
}
