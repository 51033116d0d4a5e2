/*
 * Copies the launching intent's extras into the five @Autowired fields of
 * Transfer2MerchantActivity, each read under the key of the same name. A field keeps the value it
 * already holds when the intent has no extras at all or lacks that key, so a default set in the
 * activity survives.
 */
package com.huawei.module_checkout.transfer2merchant.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class Transfer2MerchantActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        this.serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
        Transfer2MerchantActivity activity = (Transfer2MerchantActivity) target;
        // getString with a default returns the field's current value when the key is missing or
        // mapped to null; an intent carrying only shortCode, for example, leaves publicName,
        // amount, notes and tradeType untouched.
        activity.shortCode = activity.getIntent().getExtras() == null ? activity.shortCode : activity.getIntent().getExtras().getString("shortCode", activity.shortCode);
        activity.publicName = activity.getIntent().getExtras() == null ? activity.publicName : activity.getIntent().getExtras().getString("publicName", activity.publicName);
        activity.amount = activity.getIntent().getExtras() == null ? activity.amount : activity.getIntent().getExtras().getString("amount", activity.amount);
        activity.notes = activity.getIntent().getExtras() == null ? activity.notes : activity.getIntent().getExtras().getString("notes", activity.notes);
        activity.tradeType = activity.getIntent().getExtras() == null ? activity.tradeType : activity.getIntent().getExtras().getString("tradeType", activity.tradeType);
    }
}
