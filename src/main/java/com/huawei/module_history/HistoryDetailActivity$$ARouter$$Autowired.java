/*
 * Copies the "orderId" intent extra into the target activity's mOrderId when routing injects
 * fields into it.
 */
package com.huawei.module_history;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class HistoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    HistoryDetailActivity substitute = (HistoryDetailActivity) target;
    // If there are no extras, or the key is absent, mOrderId keeps whatever value it already had.
    substitute.mOrderId = substitute.getIntent().getExtras() == null ? substitute.mOrderId : substitute.getIntent().getExtras().getString("orderId", substitute.mOrderId);
  }
}
