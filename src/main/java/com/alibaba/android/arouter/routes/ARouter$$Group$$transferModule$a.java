package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names mapped to ARouter parameter type codes.
public final class ARouter$$Group$$transferModule$a extends HashMap<String, Integer> {
  /**
   * Six string extras (code 8) used by the transfer confirmation screen.
   */
  public ARouter$$Group$$transferModule$a() {
    put("amount", 8);
    put("customerType", 8);
    put("notes", 8);
    put("publicName", 8);
    put("msisdn", 8);
    put("tradeType", 8);
  }
}
