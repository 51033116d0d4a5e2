/*
 * Fills a map passed in by the caller with five activity routes, keyed by path, each a RouteMeta
 * of type ACTIVITY. Only transferToBankInputAmount gets an extras map, a fresh $a instance; the
 * rest pass null. The class keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.bank.link.IdentifyPinActivity;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;

import java.util.Map;

/**
* <p>Registers the activity routes of the bankModule group.</p>
*/
public class ARouter$$Group$$bankModule implements IRouteGroup {
  /**
   * Writes into the given map instead of returning one. Map.put replaces any entry already stored
   * under the same key, so calling this twice just swaps in new RouteMeta objects.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its camel case, while the path and group stored inside the RouteMeta are
    // lower-cased: bankAccount becomes /bankmodule/bankaccount.
    atlas.put("/bankModule/bankAccount", RouteMeta.build(RouteType.ACTIVITY, BankAccountListActivity.class, "/bankmodule/bankaccount", "bankmodule", null, -1, -2147483648));
    atlas.put("/bankModule/identifyPin", RouteMeta.build(RouteType.ACTIVITY, IdentifyPinActivity.class, "/bankmodule/identifypin", "bankmodule", null, -1, -2147483648));
    atlas.put("/bankModule/transferToBank", RouteMeta.build(RouteType.ACTIVITY, TransferToBankActivity.class, "/bankmodule/transfertobank", "bankmodule", null, -1, -2147483648));
    atlas.put("/bankModule/transferToBankInputAmount", RouteMeta.build(RouteType.ACTIVITY, TransferToBankAndWalletInputAmountActivity.class, "/bankmodule/transfertobankinputamount", "bankmodule", new ARouter$$Group$$bankModule$a(), -1, -2147483648));
    atlas.put("/bankModule/transferToWallet", RouteMeta.build(RouteType.ACTIVITY, TransferToWalletActivity.class, "/bankmodule/transfertowallet", "bankmodule", null, -1, -2147483648));
  }
}
