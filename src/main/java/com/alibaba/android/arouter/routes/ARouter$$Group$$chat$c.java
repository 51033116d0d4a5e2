package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$chat$c extends HashMap<String, Integer> {
  /**
   * Declares only openId, as a String.
   */
  public ARouter$$Group$$chat$c() {
    this.put("openId", 8);
  }
}
