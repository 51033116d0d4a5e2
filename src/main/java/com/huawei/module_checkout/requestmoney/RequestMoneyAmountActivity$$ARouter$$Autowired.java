/*
 * Copies the four string extras into RequestMoneyAmountActivity. That activity shows msisdn and
 * publicName when building its view and sends msisdn and businessType in the request. A null
 * extras bundle or an absent key leaves the field as it was.
 */
package com.huawei.module_checkout.requestmoney;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class RequestMoneyAmountActivity$$ARouter$$Autowired implements ISyringe {

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        RequestMoneyAmountActivity activity = (RequestMoneyAmountActivity) target;
        activity.msisdn = activity.getIntent().getExtras() == null ? activity.msisdn : activity.getIntent().getExtras().getString("msisdn", activity.msisdn);
        activity.publicName = activity.getIntent().getExtras() == null ? activity.publicName : activity.getIntent().getExtras().getString("publicName", activity.publicName);
        // A missing title leaves the field null, and initView passes it to setTitleText as it is.
        activity.title = activity.getIntent().getExtras() == null ? activity.title : activity.getIntent().getExtras().getString("title", activity.title);
        activity.businessType = activity.getIntent().getExtras() == null ? activity.businessType : activity.getIntent().getExtras().getString("businessType", activity.businessType);
    }
}
