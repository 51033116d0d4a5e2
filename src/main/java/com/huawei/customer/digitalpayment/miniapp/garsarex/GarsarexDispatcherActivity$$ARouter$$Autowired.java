/*
 * ARouter injector for GarsarexDispatcherActivity. It copies the intent extras scheme_execute_key,
 * garsarexInfo, trialApp, version and sign into the activity's fields. A field keeps its current
 * value when its extra, or the whole extras bundle, is absent. The activity calls inject at the
 * start of onCreate, before it reads these fields.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GarsarexDispatcherActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
        GarsarexDispatcherActivity substitute = (GarsarexDispatcherActivity)target;
        substitute.urlString = substitute.getIntent().getExtras() == null ? substitute.urlString : substitute.getIntent().getExtras().getString("scheme_execute_key", substitute.urlString);
        substitute.garsarexInfoJson = substitute.getIntent().getExtras() == null ? substitute.garsarexInfoJson : substitute.getIntent().getExtras().getString("garsarexInfo", substitute.garsarexInfoJson);
        // getBooleanExtra already falls back to the default when there are no extras, so this line
        // needs no null check on the bundle.
        substitute.trialApp = substitute.getIntent().getBooleanExtra("trialApp", substitute.trialApp);
        substitute.version = substitute.getIntent().getExtras() == null ? substitute.version : substitute.getIntent().getExtras().getString("version", substitute.version);
        substitute.sign = substitute.getIntent().getExtras() == null ? substitute.sign : substitute.getIntent().getExtras().getString("sign", substitute.sign);
    }
}
