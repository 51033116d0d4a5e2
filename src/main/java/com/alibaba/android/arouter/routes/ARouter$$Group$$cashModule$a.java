package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$cashModule$a extends HashMap<String, Integer> {
  /**
   * amount is declared as a String, type code 8, not a number.
   */
  public ARouter$$Group$$cashModule$a() {
    this.put("amount", 8);
  }
}
