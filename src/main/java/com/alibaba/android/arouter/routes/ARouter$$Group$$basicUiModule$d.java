package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$basicUiModule$d extends HashMap<String, Integer> {
  /**
   * Same keys and codes as the other two success-page maps. Each route owns its own map class.
   */
  public ARouter$$Group$$basicUiModule$d() {
    this.put("isAsyncTransaction", 0);
    this.put("buttonText", 8);
    this.put("amount", 8);
    this.put("extraDisplayItems", 11);
    this.put("currency", 8);
    this.put("updateBalance", 0);
    this.put("shortCode", 8);
  }
}
