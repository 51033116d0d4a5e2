package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names mapped to ARouter parameter type codes.
public final class ARouter$$Group$$topUpModule$a extends HashMap<String, Integer> {
  /**
   * All three extras are typed as strings (code 8).
   */
  public ARouter$$Group$$topUpModule$a() {
    put("secondExecute", 8);
    put("entrance", 8);
    put("msisdn", 8);
  }
}
