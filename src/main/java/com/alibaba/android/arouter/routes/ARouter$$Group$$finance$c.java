package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Declares the extra of the loanCategoryMarket route: childMenus, a serializable list (type code
 * 9), as LoanCategoryMarketActivity's @Autowired field reads it.
 */
public final class ARouter$$Group$$finance$c extends HashMap<String, Integer> {
  public ARouter$$Group$$finance$c() {
    this.put("childMenus", 9);
  }
}
