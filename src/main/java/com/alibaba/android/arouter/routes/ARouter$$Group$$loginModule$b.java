/*
 * Parameter kinds for /loginModule/smsLogin: weatherSupportPinLogin is a String (kind 8).
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$loginModule$b extends HashMap<String, Integer> {
  public ARouter$$Group$$loginModule$b() {
    this.put("weatherSupportPinLogin", 8);
  }
}
