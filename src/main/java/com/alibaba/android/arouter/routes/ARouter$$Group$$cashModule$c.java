package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$cashModule$c extends HashMap<String, Integer> {
  /**
   * transferType is the only Serializable key here (code 9). The other seven are Strings, so
   * numeric-looking values such as amount travel as text.
   */
  public ARouter$$Group$$cashModule$c() {
    this.put("amount", 8);
    this.put("notes", 8);
    this.put("publicName", 8);
    this.put("operationNumber", 8);
    this.put("transferType", 9);
    this.put("operatorId", 8);
    this.put("shortCode", 8);
    this.put("tradeType", 8);
  }
}
