/*
 * Registers two activity routes of the history group, stored under the group "historymodule" while
 * the keys keep "historyModule". Only the details route carries a parameter map, so an orderId in
 * a Uri is passed on as a String. The other route converts no query parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_history.HistoryDetailActivity;
import com.huawei.module_history.RecordActivity;

import java.util.Map;

public class ARouter$$Group$$historyModule implements IRouteGroup {
  /**
   * Load route metas.
   *
   * @param atlas Route meta
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/historyModule/history", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/historymodule/history", "historymodule", null, -1, -2147483648));
    atlas.put("/historyModule/historyDetails", RouteMeta.build(RouteType.ACTIVITY, HistoryDetailActivity.class, "/historymodule/historydetails", "historymodule", new ARouter$$Group$$historyModule$a(), -1, -2147483648));
  }
}
