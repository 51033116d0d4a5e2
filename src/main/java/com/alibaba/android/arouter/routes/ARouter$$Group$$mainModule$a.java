/*
 * Parameter kinds for /mainModule/VisaPanResult: two booleans (0), four Strings (8) including
 * amount, and extraDisplayItems as a generic object (11).
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$mainModule$a extends HashMap<String, Integer> {
  public ARouter$$Group$$mainModule$a() {
    this.put("isAsyncTransaction", 0);
    this.put("buttonText", 8);
    this.put("amount", 8);
    this.put("extraDisplayItems", 11);
    this.put("currency", 8);
    this.put("updateBalance", 0);
    this.put("shortCode", 8);
  }
}
