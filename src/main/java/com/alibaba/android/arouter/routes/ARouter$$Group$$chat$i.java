package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$chat$i extends HashMap<String, Integer> {
  /**
   * Declares only openId, as a String.
   */
  public ARouter$$Group$$chat$i() {
    this.put("openId", 8);
  }
}
