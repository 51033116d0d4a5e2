/*
 * Fills the photo profile screen's groupAvatar and groupId from the launch intent's string extras.
 * Each field keeps its current value when the bundle or the key is absent.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChatPhotoProfileSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    ChatPhotoProfileSetActivity substitute = (ChatPhotoProfileSetActivity) target;
    // Both lines repeat the null check on the extras bundle, because getExtras returns null when
    // the intent carries no extras.
    substitute.groupAvatar = substitute.getIntent().getExtras() == null ? substitute.groupAvatar : substitute.getIntent().getExtras().getString("groupAvatar", substitute.groupAvatar);
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
  }
}
