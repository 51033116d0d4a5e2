package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Declares the extras of the finance route, as FinanceServiceConfigActivity's @Autowired fields
 * (from FinanceServiceCBEActivity) name them: three strings (type code 8).
 */
public final class ARouter$$Group$$finance$a extends HashMap<String, Integer> {
  public ARouter$$Group$$finance$a() {
    this.put("bankCode", 8);
    this.put("bankName", 8);
    this.put("bankIcon", 8);
  }
}
