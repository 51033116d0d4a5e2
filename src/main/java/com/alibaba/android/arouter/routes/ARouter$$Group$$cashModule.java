/*
 * Fills a map passed in by the caller with twenty activity routes of the cashModule group. Each
 * entry is a RouteMeta of type ACTIVITY whose stored path and group are the lower-cased key and
 * group name. Four routes attach an extras map from the companion $a to $d HashMap subclasses,
 * built anew on every call; the other sixteen pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_cash.CashInAmountActivity;
import com.huawei.module_cash.CashInCategoryActivity;
import com.huawei.module_cash.CashInQrCodeActivity;
import com.huawei.module_cash.CashInputPinActivity;
import com.huawei.module_cash.CashOutAmountActivity;
import com.huawei.module_cash.CashOutCategoryActivity;
import com.huawei.module_cash.CashOutNumberActivity;
import com.huawei.module_cash.IntroductionActivity;
import com.huawei.module_cash.WithDrawCashGuideActivity;
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherSuccessActivity;
import com.huawei.module_cash.deposit.activity.DepositCashActivity;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;
import com.huawei.module_cash.paymoney.Cash2oMerchantCheckStandActivity;
import com.huawei.module_cash.withdrawcash.ApplyAtmVoucherSuccessActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInAtmActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInputCodeActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInputMoneyActivity;
import com.huawei.module_cash.withdrawcash.WithdrawCashInputPinActivity;

import java.util.Map;

/**
* <p>Registers the activity routes of the cashModule group.</p>
*/
public class ARouter$$Group$$cashModule implements IRouteGroup {
  /**
   * Changes the map it is given and returns nothing. Every key starts with /cashModule/ and no key
   * repeats, so none of these puts overwrites another, though a second call replaces all twenty
   * entries with new objects.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every route here uses priority -1 and Integer.MIN_VALUE as the last argument, so the routes
    // differ only in key, class, path and extras.
    atlas.put("/cashModule/applyAtmVoucherSuccess", RouteMeta.build(RouteType.ACTIVITY, ApplyAtmVoucherSuccessActivity.class, "/cashmodule/applyatmvouchersuccess", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/applyDepositVoucher", RouteMeta.build(RouteType.ACTIVITY, ApplyDepositVoucherActivity.class, "/cashmodule/applydepositvoucher", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/applyDepositVoucherSuccess", RouteMeta.build(RouteType.ACTIVITY, ApplyDepositVoucherSuccessActivity.class, "/cashmodule/applydepositvouchersuccess", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/cashIn", RouteMeta.build(RouteType.ACTIVITY, CashInCategoryActivity.class, "/cashmodule/cashin", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/cashInAmount", RouteMeta.build(RouteType.ACTIVITY, CashInAmountActivity.class, "/cashmodule/cashinamount", "cashmodule", null, -1, -2147483648));
    // cashInQrCode declares a single extra, amount, with code 8 from $a.
    atlas.put("/cashModule/cashInQrCode", RouteMeta.build(RouteType.ACTIVITY, CashInQrCodeActivity.class, "/cashmodule/cashinqrcode", "cashmodule", new ARouter$$Group$$cashModule$a(), -1, -2147483648));
    atlas.put("/cashModule/cashInViaChapa", RouteMeta.build(RouteType.ACTIVITY, CashInViaChapaActivity.class, "/cashmodule/cashinviachapa", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/cashInputPin", RouteMeta.build(RouteType.ACTIVITY, CashInputPinActivity.class, "/cashmodule/cashinputpin", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/cashOut", RouteMeta.build(RouteType.ACTIVITY, CashOutCategoryActivity.class, "/cashmodule/cashout", "cashmodule", null, -1, -2147483648));
    // $b holds publicName and shortCode, both with code 8.
    atlas.put("/cashModule/cashOutAmount", RouteMeta.build(RouteType.ACTIVITY, CashOutAmountActivity.class, "/cashmodule/cashoutamount", "cashmodule", new ARouter$$Group$$cashModule$b(), -1, -2147483648));
    atlas.put("/cashModule/cashOutNumber", RouteMeta.build(RouteType.ACTIVITY, CashOutNumberActivity.class, "/cashmodule/cashoutnumber", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/depositCash", RouteMeta.build(RouteType.ACTIVITY, DepositCashActivity.class, "/cashmodule/depositcash", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/depositCashAgent", RouteMeta.build(RouteType.ACTIVITY, DepositCashAgentActivity.class, "/cashmodule/depositcashagent", "cashmodule", null, -1, -2147483648));
    // Key segments vary in case, as in inputmoney versus cashInAmount, so lookups against this map
    // must use the key exactly as written, while the stored path is lower-cased either way. The $c
    // map lists eight extras: seven with code 8, and transferType with 9.
    atlas.put("/cashModule/inputmoney", RouteMeta.build(RouteType.ACTIVITY, WithDrawCashInputMoneyActivity.class, "/cashmodule/inputmoney", "cashmodule", new ARouter$$Group$$cashModule$c(), -1, -2147483648));
    // $d declares customerType, entrance and msisdn, each with code 8.
    atlas.put("/cashModule/introduction", RouteMeta.build(RouteType.ACTIVITY, IntroductionActivity.class, "/cashmodule/introduction", "cashmodule", new ARouter$$Group$$cashModule$d(), -1, -2147483648));
    atlas.put("/cashModule/showmoney", RouteMeta.build(RouteType.ACTIVITY, Cash2oMerchantCheckStandActivity.class, "/cashmodule/showmoney", "cashmodule", null, -1, -2147483648));
    // Keys are case-sensitive, so withdrawCashInputPin and withdrawcashinputcode are separate
    // entries. Their lower-cased stored paths also differ, so no two routes here share a path.
    atlas.put("/cashModule/withdrawCashInputPin", RouteMeta.build(RouteType.ACTIVITY, WithdrawCashInputPinActivity.class, "/cashmodule/withdrawcashinputpin", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/withdrawcashguide", RouteMeta.build(RouteType.ACTIVITY, WithDrawCashGuideActivity.class, "/cashmodule/withdrawcashguide", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/withdrawcashinatm", RouteMeta.build(RouteType.ACTIVITY, WithDrawCashInAtmActivity.class, "/cashmodule/withdrawcashinatm", "cashmodule", null, -1, -2147483648));
    // This put completes the group. With twenty distinct keys, the map gains exactly twenty
    // entries from this method, unless it already held some of them.
    atlas.put("/cashModule/withdrawcashinputcode", RouteMeta.build(RouteType.ACTIVITY, WithDrawCashInputCodeActivity.class, "/cashmodule/withdrawcashinputcode", "cashmodule", null, -1, -2147483648));
  }
}
