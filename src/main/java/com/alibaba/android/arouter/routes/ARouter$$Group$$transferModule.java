/*
 * Registers the single transfermodule route, sending /transferModule/transferAmount to
 * P2pTransferConfirmActivity with a new six-entry parameter map of amount, customerType, notes,
 * publicName, msisdn and tradeType.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_transfer.ui.transfer.P2pTransferConfirmActivity;

import java.util.Map;

public class ARouter$$Group$$transferModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A new map instance is created on each loadInto call.
    atlas.put("/transferModule/transferAmount", RouteMeta.build(RouteType.ACTIVITY, P2pTransferConfirmActivity.class, "/transfermodule/transferamount", "transfermodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$transferModule$a(), -1, Integer.MIN_VALUE));
  }
}
