/*
 * Fills the caller's atlas with the twelve activity routes of the requestmoneymodule group when
 * loadInto is called. Each key is a camel-case path, and the RouteMeta stored under it repeats
 * that path in lower case together with the lowercased group name. Only the QR and success routes
 * carry a parameter map; the other ten pass null. No two keys here are equal, so none of these
 * puts replaces another, though each may replace an entry the atlas already held under that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.requestmoney.AddBlackOrFavorActivity;
import com.huawei.requestmoney.BlackOrFavorListActivity;
import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.EditRequestMoneyActivity;
import com.huawei.requestmoney.RequestMoneyActivity;
import com.huawei.requestmoney.RequestMoneyConfirmActivity;
import com.huawei.requestmoney.RequestMoneyDetailActivity;
import com.huawei.requestmoney.RequestMoneyFinishSuccessActivity;
import com.huawei.requestmoney.RequestMoneyInputPinActivity;
import com.huawei.requestmoney.RequestMoneyPartialAmountActivity;
import com.huawei.requestmoney.RequestMoneyQRActivity;
import com.huawei.requestmoney.RequestMoneySettingActivity;

import java.util.Map;

public class ARouter$$Group$$requestMoneyModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta.build call passes the route type, the target class, the lowercased path, the
    // group, the parameter map, a priority of -1 and Integer.MIN_VALUE as the extra value.
    atlas.put("/requestMoneyModule/addBlackOrFavorList", RouteMeta.build(RouteType.ACTIVITY, AddBlackOrFavorActivity.class, "/requestmoneymodule/addblackorfavorlist", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/blackOrFavorList", RouteMeta.build(RouteType.ACTIVITY, BlackOrFavorListActivity.class, "/requestmoneymodule/blackorfavorlist", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/createRequestMoney", RouteMeta.build(RouteType.ACTIVITY, CreateRequestMoneyActivity.class, "/requestmoneymodule/createrequestmoney", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/editRequestMoney", RouteMeta.build(RouteType.ACTIVITY, EditRequestMoneyActivity.class, "/requestmoneymodule/editrequestmoney", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/requestMoney", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyActivity.class, "/requestmoneymodule/requestmoney", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/requestMoneyConfirm", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyConfirmActivity.class, "/requestmoneymodule/requestmoneyconfirm", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/requestMoneyDetail", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyDetailActivity.class, "/requestmoneymodule/requestmoneydetail", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/requestMoneyInputPin", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyInputPinActivity.class, "/requestmoneymodule/requestmoneyinputpin", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    // The key and path say partial payment while the target is RequestMoneyPartialAmountActivity,
    // so callers must navigate with the payment wording.
    atlas.put("/requestMoneyModule/requestMoneyPartialPayment", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyPartialAmountActivity.class, "/requestmoneymodule/requestmoneypartialpayment", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    // A new parameter map is built on every loadInto call, so no two loads share one instance.
    atlas.put("/requestMoneyModule/requestMoneyQR", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyQRActivity.class, "/requestmoneymodule/requestmoneyqr", "requestmoneymodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$requestMoneyModule$a(), -1, Integer.MIN_VALUE));
    // Takes the eight-entry map of requestMoneyModule$b, including isAsyncTransaction and
    // updateBalance, so those are the extras declared for the success screen.
    atlas.put("/requestMoneyModule/requestMoneySuccess", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyFinishSuccessActivity.class, "/requestmoneymodule/requestmoneysuccess", "requestmoneymodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$requestMoneyModule$b(), -1, Integer.MIN_VALUE));
    // The order of these twelve puts has no effect on the result, because every key is unique.
    atlas.put("/requestMoneyModule/settingRequestMoney", RouteMeta.build(RouteType.ACTIVITY, RequestMoneySettingActivity.class, "/requestmoneymodule/settingrequestmoney", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
  }
}
