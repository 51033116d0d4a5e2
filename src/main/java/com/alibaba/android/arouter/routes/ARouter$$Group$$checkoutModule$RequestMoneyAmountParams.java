/*
 * Holds the fourteen extras of the requestMoneyAmount route. Only showMsisdn uses code 0 and the
 * rest use code 8. The constructor fills the map, so each new instance carries the same entries.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$checkoutModule$RequestMoneyAmountParams extends HashMap<String, Integer> {
  public ARouter$$Group$$checkoutModule$RequestMoneyAmountParams() {
    put("chatAvatar", 8);
    put("amount", 8);
    put("notes", 8);
    put("orderId", 8);
    put("showMsisdn", 0);
    put("avatar", 8);
    put("title", 8);
    put("transactionTo", 8);
    put("customerType", 8);
    put("publicName", 8);
    put("operationNumber", 8);
    put("businessType", 8);
    put("msisdn", 8);
    put("tradeType", 8);
  }
}
