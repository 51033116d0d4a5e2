/*
 * Fills a HashMap with the four extras, all code 8, declared by checkoutModule's h5PayComfirm
 * route.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$checkoutModule$H5PayConfirmParams extends HashMap<String, Integer> {
  public ARouter$$Group$$checkoutModule$H5PayConfirmParams() {
    put("merchCode", 8);
    put("appId", 8);
    put("prepayId", 8);
    put("tradeType", 8);
  }
}
