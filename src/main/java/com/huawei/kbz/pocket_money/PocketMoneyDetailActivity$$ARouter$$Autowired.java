/*
 * Copies the routed intent extras into the detail activity's fields. Each read falls back to the
 * field's current value, so a missing extra leaves that field unchanged.
 */
package com.huawei.kbz.pocket_money;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;

public class PocketMoneyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    PocketMoneyDetailActivity substitute = (PocketMoneyDetailActivity)target;
    // Read as a Serializable extra. If it is absent, the field becomes null.
    substitute.pocketMoneyInfoResp = (PocketMoneyInfoResp) substitute.getIntent().getSerializableExtra("pocketMoneyInfoResp");
    substitute.isSender = substitute.getIntent().getBooleanExtra("isSender", substitute.isSender);
    // Strings come from the extras bundle. When the intent has no bundle at all, the field keeps
    // its value.
    substitute.chatId = substitute.getIntent().getExtras() == null ? substitute.chatId : substitute.getIntent().getExtras().getString("chatId", substitute.chatId);
    substitute.chatType = substitute.getIntent().getExtras() == null ? substitute.chatType : substitute.getIntent().getExtras().getString("chatType", substitute.chatType);
    substitute.senderUid = substitute.getIntent().getExtras() == null ? substitute.senderUid : substitute.getIntent().getExtras().getString("senderUid", substitute.senderUid);
  }
}
