package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$chat$f extends HashMap<String, Integer> {
  /**
   * Declares only openId, as a String, like the other openId-only maps.
   */
  public ARouter$$Group$$chat$f() {
    this.put("openId", 8);
  }
}
