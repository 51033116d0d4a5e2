/*
 * Copies a route extra into a RequestMoneyFinishSuccessActivity: inject stores a
 * SerializationService from a lookup call, casts the target and sets its paymentOrderId from the
 * intent extras.
 */
package com.huawei.requestmoney;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class RequestMoneyFinishSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    RequestMoneyFinishSuccessActivity substitute = (RequestMoneyFinishSuccessActivity)target;
    // Missing extras or a missing key both keep the field's current value, so a page opened
    // without the extra keeps its default.
    substitute.paymentOrderId = substitute.getIntent().getExtras() == null ? substitute.paymentOrderId : substitute.getIntent().getExtras().getString("paymentOrderId", substitute.paymentOrderId);
  }
}
