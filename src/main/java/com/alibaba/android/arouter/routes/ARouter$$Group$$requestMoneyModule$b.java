/*
 * Lists the eight extras of the request-money success route; isAsyncTransaction and updateBalance
 * share code 0, extraDisplayItems alone has 11, and the rest have 8.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names mapped to ARouter parameter type codes.
public final class ARouter$$Group$$requestMoneyModule$b extends HashMap<String, Integer> {
  public ARouter$$Group$$requestMoneyModule$b() {
    put("isAsyncTransaction", 0);
    put("buttonText", 8);
    put("amount", 8);
    put("paymentOrderId", 8);
    put("extraDisplayItems", 11);
    put("currency", 8);
    put("updateBalance", 0);
    put("shortCode", 8);
  }
}
