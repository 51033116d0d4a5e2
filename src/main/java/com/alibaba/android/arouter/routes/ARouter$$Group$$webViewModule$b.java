package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names mapped to ARouter parameter type codes.
public final class ARouter$$Group$$webViewModule$b extends HashMap<String, Integer> {
  /**
   * One string extra (code 8), the same key the pwa route declares.
   */
  public ARouter$$Group$$webViewModule$b() {
    put("scheme_execute_key", 8);
  }
}
