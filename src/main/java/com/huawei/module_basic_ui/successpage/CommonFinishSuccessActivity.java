package com.huawei.module_basic_ui.successpage;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The result page of a payment started from a chat (route /basicUiModule/commonFinishSuccess):
 * the common result page, whose button closes it back to the chat.
 */
@Route(path = "/basicUiModule/commonFinishSuccess")
public class CommonFinishSuccessActivity extends CommonSuccessActivity {
}
