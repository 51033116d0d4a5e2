/*
 * Fills the amount activity's fields from its launching Intent when ARouter inject is called. The
 * Serializable extra "data" becomes transferBankAccount, and the string extra "type" becomes type.
 */
package com.huawei.bank.transfer.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.bank.model.TransferBankAccount;

public class TransferToBankAndWalletInputAmountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    TransferToBankAndWalletInputAmountActivity substitute = (TransferToBankAndWalletInputAmountActivity)target;
    substitute.transferBankAccount = (TransferBankAccount) substitute.getIntent().getSerializableExtra("data");
    // With no extras, or no "type" key, type keeps its current value rather than being
    // overwritten.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
