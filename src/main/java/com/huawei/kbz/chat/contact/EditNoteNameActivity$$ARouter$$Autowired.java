/*
 * Copies the "openId" string extra from the launching intent into an EditNoteNameActivity's openId
 * field when the activity is injected.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class EditNoteNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    EditNoteNameActivity substitute = (EditNoteNameActivity)target;
    // With no extras bundle, or no "openId" key in it, openId keeps the value it already had.
    substitute.openId = substitute.getIntent().getExtras() == null ? substitute.openId : substitute.getIntent().getExtras().getString("openId", substitute.openId);
  }
}
