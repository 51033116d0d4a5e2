package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Declares the extras of the financeCBE route, as FinanceServiceCBEActivity's @Autowired fields
 * name them: four strings (type code 8).
 */
public final class ARouter$$Group$$finance$b extends HashMap<String, Integer> {
  public ARouter$$Group$$finance$b() {
    this.put("bankCode", 8);
    this.put("bankName", 8);
    this.put("bankIcon", 8);
    this.put("selectOverDraft", 8);
  }
}
