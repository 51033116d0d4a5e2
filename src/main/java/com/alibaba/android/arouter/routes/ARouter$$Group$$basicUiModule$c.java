package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$basicUiModule$c extends HashMap<String, Integer> {
  /**
   * Same keys and codes as the commonFinishSuccess map, but a separate class, so editing one
   * leaves the other unchanged.
   */
  public ARouter$$Group$$basicUiModule$c() {
    this.put("isAsyncTransaction", 0);
    this.put("buttonText", 8);
    this.put("amount", 8);
    this.put("extraDisplayItems", 11);
    this.put("currency", 8);
    this.put("updateBalance", 0);
    this.put("shortCode", 8);
  }
}
