package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$chat$a extends HashMap<String, Integer> {
  /**
   * openId is a String (code 8) and isGroup is a boolean (code 0).
   */
  public ARouter$$Group$$chat$a() {
    this.put("openId", 8);
    this.put("isGroup", 0);
  }
}
