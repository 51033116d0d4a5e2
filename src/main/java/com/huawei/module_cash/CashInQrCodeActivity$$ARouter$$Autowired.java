/*
 * Injects the "amount" extra from the starting intent into a CashInQrCodeActivity through
 * ARouter's ISyringe hook.
 */
package com.huawei.module_cash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashInQrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    CashInQrCodeActivity substitute = (CashInQrCodeActivity)target;
    // If there is no extras bundle, or the bundle has no "amount" key, the field keeps the value
    // it already held.
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount :  substitute.getIntent().getExtras().getString("amount",substitute.amount);
  }
}
