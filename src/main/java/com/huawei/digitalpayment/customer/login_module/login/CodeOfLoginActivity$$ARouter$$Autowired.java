/*
 * ARouter injector that copies the "weatherSupportPinLogin" launch extra into the matching field
 * of a CodeOfLoginActivity when inject is called on it.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CodeOfLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
    CodeOfLoginActivity substitute = (CodeOfLoginActivity)target;
    // With no extras, or no such key, the field keeps its current value, because that value is
    // also the default passed to getString.
    substitute.weatherSupportPinLogin = substitute.getIntent().getExtras() == null ? substitute.weatherSupportPinLogin : substitute.getIntent().getExtras().getString("weatherSupportPinLogin", substitute.weatherSupportPinLogin);
  }
}
