/*
 * Copies the "ConversationId" and "ChatType" string extras from the launching intent into a
 * DetailSettingActivity's fields before that screen uses them.
 */
package com.huawei.kbz.official_account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class DetailSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    DetailSettingActivity substitute = (DetailSettingActivity)target;
    // When the intent has no extras bundle, or the key is absent, the field keeps the value it
    // already had instead of becoming null; the same holds for chatType below.
    substitute.conversationId = substitute.getIntent().getExtras() == null ? substitute.conversationId : substitute.getIntent().getExtras().getString("ConversationId", substitute.conversationId);
    substitute.chatType = substitute.getIntent().getExtras() == null ? substitute.chatType : substitute.getIntent().getExtras().getString("ChatType", substitute.chatType);
  }
}
