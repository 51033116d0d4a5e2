/*
 * Copies the "entrance" and "misidn" string extras from the target activity's launch intent into
 * its fields. Each field keeps its current value when the intent has no extras bundle or the
 * bundle lacks that key.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BuyAirTimeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
        // The target must be a BuyAirTimeActivity; any other object fails this cast with
        // ClassCastException.
        BuyAirTimeActivity substitute = (BuyAirTimeActivity) target;
        substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
        substitute.misidn = substitute.getIntent().getExtras() == null ? substitute.misidn : substitute.getIntent().getExtras().getString("misidn", substitute.misidn);
    }
}
