package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names mapped to ARouter parameter type codes.
public final class ARouter$$Group$$pwaModule$a extends HashMap<String, Integer> {
  /**
   * Code 8 is ARouter's string kind, so appId, scheme_execute_key and url are all read as strings.
   */
  public ARouter$$Group$$pwaModule$a() {
    put("appId", 8);
    put("scheme_execute_key", 8);
    put("url", 8);
  }
}
