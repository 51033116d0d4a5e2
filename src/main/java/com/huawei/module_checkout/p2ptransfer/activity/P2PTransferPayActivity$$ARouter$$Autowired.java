/*
 * Copies the intent extras into the eight string fields of P2PTransferPayActivity. The activity
 * reads them when it builds its views and title, so this must run before inflateContentBinding. A
 * field keeps its existing value when the intent has no extras at all or lacks that key.
 */
package com.huawei.module_checkout.p2ptransfer.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class P2PTransferPayActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        this.serializationService = (SerializationService) androidx.constraintlayout.core.parser.a.a(SerializationService.class);
        P2PTransferPayActivity activity = (P2PTransferPayActivity) target;
        // This is a two-level fallback: null extras keep the field, and getString's default keeps
        // it too when the key is absent. For example, extras holding only "msisdn" change msisdn
        // and leave amount and the other fields as they were.
        activity.msisdn = activity.getIntent().getExtras() == null ? activity.msisdn : activity.getIntent().getExtras().getString("msisdn", activity.msisdn);
        activity.amount = activity.getIntent().getExtras() == null ? activity.amount : activity.getIntent().getExtras().getString("amount", activity.amount);
        activity.notes = activity.getIntent().getExtras() == null ? activity.notes : activity.getIntent().getExtras().getString("notes", activity.notes);
        activity.publicName = activity.getIntent().getExtras() == null ? activity.publicName : activity.getIntent().getExtras().getString("publicName", activity.publicName);
        activity.title = activity.getIntent().getExtras() == null ? activity.title : activity.getIntent().getExtras().getString("title", activity.title);
        // An empty or absent tradeType is later replaced by "NativeApp" in PayHelper.start.
        activity.tradeType = activity.getIntent().getExtras() == null ? activity.tradeType : activity.getIntent().getExtras().getString("tradeType", activity.tradeType);
        activity.customerType = activity.getIntent().getExtras() == null ? activity.customerType : activity.getIntent().getExtras().getString("customerType", activity.customerType);
        activity.transactionTo = activity.getIntent().getExtras() == null ? activity.transactionTo : activity.getIntent().getExtras().getString("transactionTo", activity.transactionTo);
    }
}
