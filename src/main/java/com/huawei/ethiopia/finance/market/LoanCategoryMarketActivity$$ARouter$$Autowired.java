/*
 * Fills LoanCategoryMarketActivity's @Autowired field from its launch intent: inject reads the
 * Serializable "childMenus" extra and casts it to the menu list.
 */
package com.huawei.ethiopia.finance.market;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LoanCategoryMarketActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    LoanCategoryMarketActivity substitute = (LoanCategoryMarketActivity)target;
    // If the extra is absent, childMenus stays null, and onCreate checks for that.
    substitute.childMenus = (java.util.ArrayList<com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo>)substitute.getIntent().getSerializableExtra("childMenus");
  }
}
