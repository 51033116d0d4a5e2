package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$bankModule$a extends HashMap<String, Integer> {
  /**
   * Codes follow ARouter's TypeKind order: 8 is String and 9 is Serializable, so data must be
   * Serializable.
   */
  public ARouter$$Group$$bankModule$a() {
    this.put("data", 9);
    this.put("type", 8);
  }
}
