/*
 * Parameter kinds for /historyModule/historyDetails: orderId is read as a String (kind 8).
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$historyModule$a extends HashMap<String, Integer> {
  public ARouter$$Group$$historyModule$a() {
    this.put("orderId", 8);
  }
}
