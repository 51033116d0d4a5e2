/*
 * Fills the @Autowired string fields of RequestMoneyQRActivity from the extras of the intent that
 * launched it. Each of qrCode, amount, mobileNumber and currencyUnit is read under the key of the
 * same name.
 */
package com.huawei.requestmoney;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class RequestMoneyQRActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    RequestMoneyQRActivity t = (RequestMoneyQRActivity) target;
    // If the intent has no extras, or a key is missing, the field keeps the value it already had,
    // which is null unless it was set earlier.
    t.qrCode = t.getIntent().getExtras() == null ? t.qrCode : t.getIntent().getExtras().getString("qrCode", t.qrCode);
    t.amount = t.getIntent().getExtras() == null ? t.amount : t.getIntent().getExtras().getString("amount", t.amount);
    t.mobileNumber = t.getIntent().getExtras() == null ? t.mobileNumber : t.getIntent().getExtras().getString("mobileNumber", t.mobileNumber);
    t.currencyUnit = t.getIntent().getExtras() == null ? t.currencyUnit : t.getIntent().getExtras().getString("currencyUnit", t.currencyUnit);
  }
}
