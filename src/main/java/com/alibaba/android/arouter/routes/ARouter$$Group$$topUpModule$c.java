package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names mapped to ARouter parameter type codes.
public final class ARouter$$Group$$topUpModule$c extends HashMap<String, Integer> {
  /**
   * Biller and payment details, all typed as string extras (code 8).
   */
  public ARouter$$Group$$topUpModule$c() {
    put("billerName", 8);
    put("billerCode", 8);
    put("referenceName", 8);
    put("paymentType", 8);
  }
}
