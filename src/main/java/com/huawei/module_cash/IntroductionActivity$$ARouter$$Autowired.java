/*
 * Copies the entrance, msisdn and customerType string extras from the launching intent of an
 * IntroductionActivity into its matching fields. If the intent has no extras bundle, or a key is
 * absent, the field keeps the value it already had.
 */
package com.huawei.module_cash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class IntroductionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    // The target is cast without a check, so passing any other object throws ClassCastException.
    IntroductionActivity substitute = (IntroductionActivity)target;
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
    substitute.msisdn = substitute.getIntent().getExtras() == null ? substitute.msisdn : substitute.getIntent().getExtras().getString("msisdn", substitute.msisdn);
    substitute.customerType = substitute.getIntent().getExtras() == null ? substitute.customerType : substitute.getIntent().getExtras().getString("customerType", substitute.customerType);
  }
}
