package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$cashModule$d extends HashMap<String, Integer> {
  /**
   * All three keys are String extras, including msisdn.
   */
  public ARouter$$Group$$cashModule$d() {
    this.put("customerType", 8);
    this.put("entrance", 8);
    this.put("msisdn", 8);
  }
}
