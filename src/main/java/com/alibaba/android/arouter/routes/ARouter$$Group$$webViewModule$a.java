package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names mapped to ARouter parameter type codes.
public final class ARouter$$Group$$webViewModule$a extends HashMap<String, Integer> {
  /**
   * One string extra (code 8), the key the merchant route declares too.
   */
  public ARouter$$Group$$webViewModule$a() {
    put("scheme_execute_key", 8);
  }
}
