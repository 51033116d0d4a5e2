/*
 * Declares the six extras of the startPay route. isJump and showPopDialog share code 0, and the
 * other four use code 8.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$checkoutModule$StartPayParams extends HashMap<String, Integer> {
  public ARouter$$Group$$checkoutModule$StartPayParams() {
    put("rawRequest", 8);
    put("h5BusinessType", 8);
    put("businessType", 8);
    put("isJump", 0);
    put("showPopDialog", 0);
    put("tradeType", 8);
  }
}
