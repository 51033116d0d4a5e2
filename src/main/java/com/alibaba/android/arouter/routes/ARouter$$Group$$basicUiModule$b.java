package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$basicUiModule$b extends HashMap<String, Integer> {
  /**
   * Code 0 is boolean, 8 is String and 11 is any object. extraDisplayItems is the only
   * object-typed key.
   */
  public ARouter$$Group$$basicUiModule$b() {
    this.put("isAsyncTransaction", 0);
    this.put("buttonText", 8);
    this.put("amount", 8);
    this.put("extraDisplayItems", 11);
    this.put("currency", 8);
    this.put("updateBalance", 0);
    this.put("shortCode", 8);
  }
}
