/*
 * Copies four string extras from the launching intent into EasierDispatcherActivity's fields when
 * ARouter injection runs on it. A field keeps its current value when the intent has no extras
 * bundle or the key is absent or null, so the field initializers act as defaults.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class EasierDispatcherActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        this.serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
        EasierDispatcherActivity easierDispatcherActivity = (EasierDispatcherActivity) target;
        // The extra key "scheme_execute_key" differs from the field name urlString, matching the
        // @Autowired name on that field. Example: extras holding only funcName "pay" set funcName
        // to "pay" and leave urlString, icon and linkPath unchanged.
        easierDispatcherActivity.urlString = easierDispatcherActivity.getIntent().getExtras() == null ? easierDispatcherActivity.urlString : easierDispatcherActivity.getIntent().getExtras().getString("scheme_execute_key", easierDispatcherActivity.urlString);
        easierDispatcherActivity.funcName = easierDispatcherActivity.getIntent().getExtras() == null ? easierDispatcherActivity.funcName : easierDispatcherActivity.getIntent().getExtras().getString("funcName", easierDispatcherActivity.funcName);
        easierDispatcherActivity.icon = easierDispatcherActivity.getIntent().getExtras() == null ? easierDispatcherActivity.icon : easierDispatcherActivity.getIntent().getExtras().getString("icon", easierDispatcherActivity.icon);
        easierDispatcherActivity.linkPath = easierDispatcherActivity.getIntent().getExtras() == null ? easierDispatcherActivity.linkPath : easierDispatcherActivity.getIntent().getExtras().getString("linkPath", easierDispatcherActivity.linkPath);
    }
}
