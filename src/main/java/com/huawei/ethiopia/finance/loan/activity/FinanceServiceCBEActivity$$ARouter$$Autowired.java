/*
 * Copies route arguments from the launch intent's extras into the activity's four string fields.
 * For bankCode, bankName, bankIcon and selectOverDraft, inject reads the extra with the same key
 * and casts the target to FinanceServiceCBEActivity.
 */
package com.huawei.ethiopia.finance.loan.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class FinanceServiceCBEActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    FinanceServiceCBEActivity substitute = (FinanceServiceCBEActivity)target;
    // With no extras bundle the field keeps its prior value. Otherwise the getString default keeps
    // that value when the key is absent, so the same pattern holds for each field below.
    substitute.bankCode = substitute.getIntent().getExtras() == null ? substitute.bankCode :substitute.getIntent().getExtras().getString("bankCode", substitute.bankCode);
    substitute.bankName = substitute.getIntent().getExtras() == null ? substitute.bankName :substitute.getIntent().getExtras().getString("bankName", substitute.bankName);
    substitute.bankIcon = substitute.getIntent().getExtras() == null ? substitute.bankIcon :substitute.getIntent().getExtras().getString("bankIcon", substitute.bankIcon);
    substitute.selectOverDraft = substitute.getIntent().getExtras() == null ? substitute.selectOverDraft :substitute.getIntent().getExtras().getString("selectOverDraft", substitute.selectOverDraft);
  }
}
