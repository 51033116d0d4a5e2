/*
 * Copies the "openId" string extra into SendFriendRequestActivity's openId field during injection,
 * keeping the field's current value when the intent has no extras or no such key.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SendFriendRequestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    SendFriendRequestActivity substitute = (SendFriendRequestActivity)target;
    substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString("openId", substitute.openId);
  }
}
