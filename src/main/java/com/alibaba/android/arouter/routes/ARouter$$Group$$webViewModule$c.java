/*
 * Names the eight extras of the web dispatcher route; pawParams has code 11, while the other
 * seven, including url and prepayId, share code 8.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names mapped to ARouter parameter type codes.
public final class ARouter$$Group$$webViewModule$c extends HashMap<String, Integer> {
  public ARouter$$Group$$webViewModule$c() {
    put("rawRequest", 8);
    put("pawParams", 11);
    put("appId", 8);
    put("scheme_execute_key", 8);
    put("from", 8);
    put("prepayId", 8);
    put("url", 8);
    put("tradeType", 8);
  }
}
