package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$chat$d extends HashMap<String, Integer> {
  /**
   * Declares only fromPage, as a String.
   */
  public ARouter$$Group$$chat$d() {
    this.put("fromPage", 8);
  }
}
