/*
 * Copies the launch intent's extras into the chat history search screen's openId and isGroup
 * fields. Each field keeps its current value when its extra is absent.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChatHistorySearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    ChatHistorySearchActivity substitute = (ChatHistorySearchActivity) target;
    // The extras bundle is checked for null first, so an intent without extras leaves openId
    // unchanged instead of failing.
    substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString("openId", substitute.openId);
    substitute.isGroup = substitute.getIntent().getBooleanExtra("isGroup", substitute.isGroup);
  }
}
