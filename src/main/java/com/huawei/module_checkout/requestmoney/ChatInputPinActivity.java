package com.huawei.module_checkout.requestmoney;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.requestmoney.RequestMoneyInputPinActivity;

/**
 * The PIN of a request for money made in a chat: the request-money PIN screen, which hands the
 * PIN back (as UTF-8 bytes, "pin") to the amount screen.
 */
@Route(path = "/checkoutModule/requestMoneyAmountInputPin")
public class ChatInputPinActivity extends RequestMoneyInputPinActivity {
}
