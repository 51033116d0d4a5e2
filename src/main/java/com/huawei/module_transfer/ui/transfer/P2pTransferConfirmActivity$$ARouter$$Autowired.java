/*
 * Copies six string extras of the starting intent into the matching public fields of the target,
 * which must be a P2pTransferConfirmActivity or the cast throws. inject is the entry point of
 * ARouter's ISyringe interface.
 */
package com.huawei.module_transfer.ui.transfer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class P2pTransferConfirmActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        this.serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
        P2pTransferConfirmActivity activity = (P2pTransferConfirmActivity) target;
        // With no extras the field keeps its value; otherwise Bundle.getString returns the field's
        // current value when the key is missing or not a string, so only a string in the extras
        // replaces it. The five lines below follow the same rule.
        activity.amount = activity.getIntent().getExtras() == null ? activity.amount : activity.getIntent().getExtras().getString("amount", activity.amount);
        activity.customerType = activity.getIntent().getExtras() == null ? activity.customerType : activity.getIntent().getExtras().getString("customerType", activity.customerType);
        activity.notes = activity.getIntent().getExtras() == null ? activity.notes : activity.getIntent().getExtras().getString("notes", activity.notes);
        activity.publicName = activity.getIntent().getExtras() == null ? activity.publicName : activity.getIntent().getExtras().getString("publicName", activity.publicName);
        activity.msisdn = activity.getIntent().getExtras() == null ? activity.msisdn : activity.getIntent().getExtras().getString("msisdn", activity.msisdn);
        activity.tradeType = activity.getIntent().getExtras() == null ? activity.tradeType : activity.getIntent().getExtras().getString("tradeType", activity.tradeType);
    }
}
