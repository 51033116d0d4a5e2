/*
 * Copies the "fromPage" string extra from the launching intent into a ContactFriendActivity's
 * fromPage field when the activity is injected.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ContactFriendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    ContactFriendActivity substitute = (ContactFriendActivity)target;
    // With no extras bundle, or no "fromPage" key in it, the field keeps the value it already had.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
