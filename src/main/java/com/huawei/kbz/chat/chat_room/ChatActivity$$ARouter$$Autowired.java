/*
 * Copies intent extras into a ChatActivity's six string fields. Each field is keyed by the name in
 * its @Autowired annotation, such as "ChatId" for chatId and "ChatType" for chatType.
 */
package com.huawei.kbz.chat.chat_room;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    // When the intent has no extras bundle, or the bundle lacks the key, the field keeps the value
    // it already had. The same rule holds for the five lines below.
    substitute.chatId = substitute.getIntent().getExtras() == null ? substitute.chatId : substitute.getIntent().getExtras().getString("ChatId", substitute.chatId);
    substitute.chatType = substitute.getIntent().getExtras() == null ? substitute.chatType : substitute.getIntent().getExtras().getString("ChatType", substitute.chatType);
    substitute.productInfo = substitute.getIntent().getExtras() == null ? substitute.productInfo : substitute.getIntent().getExtras().getString("ProductInfo", substitute.productInfo);
    substitute.chatName = substitute.getIntent().getExtras() == null ? substitute.chatName : substitute.getIntent().getExtras().getString("ChatName", substitute.chatName);
    substitute.chatImgUrl = substitute.getIntent().getExtras() == null ? substitute.chatImgUrl : substitute.getIntent().getExtras().getString("ChatImgUrl", substitute.chatImgUrl);
    substitute.officialEntranceFlag = substitute.getIntent().getExtras() == null ? substitute.officialEntranceFlag : substitute.getIntent().getExtras().getString("officialEntranceFlag", substitute.officialEntranceFlag);
  }
}
