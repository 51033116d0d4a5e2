package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$cashModule$b extends HashMap<String, Integer> {
  /**
   * Both keys are String extras, with type code 8.
   */
  public ARouter$$Group$$cashModule$b() {
    this.put("publicName", 8);
    this.put("shortCode", 8);
  }
}
