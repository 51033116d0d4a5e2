package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names mapped to ARouter parameter type codes.
public final class ARouter$$Group$$topUpModule$b extends HashMap<String, Integer> {
  /**
   * Both names are string extras (code 8). Callers must use these keys character for character.
   */
  public ARouter$$Group$$topUpModule$b() {
    put("misidn", 8);
    put("entrance", 8);
  }
}
