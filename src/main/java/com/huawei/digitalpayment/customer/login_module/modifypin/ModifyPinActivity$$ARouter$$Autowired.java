/*
 * Fills ModifyPinActivity's input field from the intent extra named "input", read as a
 * serializable byte array.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ModifyPinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    ModifyPinActivity substitute = (ModifyPinActivity)target;
    // The target must be a ModifyPinActivity, and input is left null when the extra is absent.
    substitute.input = (byte[])substitute.getIntent().getSerializableExtra("input");
  }
}
