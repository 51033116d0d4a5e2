/*
 * Registers the checkout module's payment screens in the router's table. loadInto puts one
 * RouteMeta per key into the caller's atlas map, each naming an activity, the group
 * "checkoutmodule" and, for six routes, a parameter-type map. Those maps come from the named
 * HashMap subclasses in this package, whose constructors put the extras, so every loadInto call
 * creates new map instances. The method writes only to the map it receives, so repeating the call
 * replaces the same keys. Lookup is by the exact, case-sensitive key, which keeps the
 * "checkoutModule" casing even though the group name and stored paths are lower-cased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_checkout.batchtransfer.BatchTransferStandActivity;
import com.huawei.module_checkout.bill_share.BillShareConfirmActivity;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;
import com.huawei.module_checkout.confirm.PaymentConfirmActivity;
import com.huawei.module_checkout.htmlpay.activity.H5PayCheckStandActivity;
import com.huawei.module_checkout.htmlpay.activity.H5PayConfirmActivity;
import com.huawei.module_checkout.htmlpay.activity.YijieH5PayConfirmActivityActivity;
import com.huawei.module_checkout.inapp.PaySdkEnterActivity;
import com.huawei.module_checkout.inapp.activity.InAppCheckStandActivity;
import com.huawei.module_checkout.inapp.activity.InAppPayActivity;
import com.huawei.module_checkout.launchpin.LaunchPinPayActivity;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferCheckStandActivity;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.huawei.module_checkout.requestmoney.ChatInputPinActivity;
import com.huawei.module_checkout.requestmoney.RequestMoneyAmountActivity;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2oMerchantCheckStandActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, so the router fills its table for this group by passing its map to
 * loadInto.
 */
public class ARouter$$Group$$checkoutModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every one of the 19 entries is an ACTIVITY route with priority -1 and extra -2147483648
    // (Integer.MIN_VALUE). Routes passing null declare no extras.
    atlas.put("/checkoutModule/batchTransferPayCheckStand", RouteMeta.build(RouteType.ACTIVITY, BatchTransferStandActivity.class, "/checkoutmodule/batchtransferpaycheckstand", "checkoutmodule", null, -1, -2147483648));
    // The key "/checkoutModule/zenvoDexConfirm" differs from the stored path
    // "/checkoutmodule/billshareconfirm". A caller reaches BillShareConfirmActivity only through
    // the key, since the atlas is indexed by it.
    atlas.put("/checkoutModule/zenvoDexConfirm", RouteMeta.build(RouteType.ACTIVITY, BillShareConfirmActivity.class, "/checkoutmodule/billshareconfirm", "checkoutmodule", null, -1, -2147483648));
    atlas.put("/checkoutModule/commonCheckOut", RouteMeta.build(RouteType.ACTIVITY, CommonCheckStandActivity.class, "/checkoutmodule/commoncheckout", "checkoutmodule", null, -1, -2147483648));
    atlas.put("/checkoutModule/h5PayCheckStand", RouteMeta.build(RouteType.ACTIVITY, H5PayCheckStandActivity.class, "/checkoutmodule/h5paycheckstand", "checkoutmodule", null, -1, -2147483648));
    // "h5PayComfirm" is spelled the same way in key and path, so callers must use this exact
    // spelling. The four required extras come from H5PayConfirmParams.
    atlas.put("/checkoutModule/h5PayComfirm", RouteMeta.build(RouteType.ACTIVITY, H5PayConfirmActivity.class, "/checkoutmodule/h5paycomfirm", "checkoutmodule", new ARouter$$Group$$checkoutModule$H5PayConfirmParams(), -1, -2147483648));
    atlas.put("/checkoutModule/inAppCheckStand", RouteMeta.build(RouteType.ACTIVITY, InAppCheckStandActivity.class, "/checkoutmodule/inappcheckstand", "checkoutmodule", null, -1, -2147483648));
    atlas.put("/checkoutModule/inAppPay", RouteMeta.build(RouteType.ACTIVITY, InAppPayActivity.class, "/checkoutmodule/inapppay", "checkoutmodule", null, -1, -2147483648));
    // inAppPayEnter opens PaySdkEnterActivity, separate from the inAppCheckStand and inAppPay
    // screens above.
    atlas.put("/checkoutModule/inAppPayEnter", RouteMeta.build(RouteType.ACTIVITY, PaySdkEnterActivity.class, "/checkoutmodule/inapppayenter", "checkoutmodule", null, -1, -2147483648));
    atlas.put("/checkoutModule/launchPinCheckPay", RouteMeta.build(RouteType.ACTIVITY, LaunchPinPayActivity.class, "/checkoutmodule/launchpincheckpay", "checkoutmodule", null, -1, -2147483648));
    atlas.put("/checkoutModule/odPayment", RouteMeta.build(RouteType.ACTIVITY, PaymentConfirmActivity.class, "/checkoutmodule/odpayment", "checkoutmodule", new ARouter$$Group$$checkoutModule$OdPaymentParams(), -1, -2147483648));
    atlas.put("/checkoutModule/p2pCheckStand", RouteMeta.build(RouteType.ACTIVITY, P2PTransferCheckStandActivity.class, "/checkoutmodule/p2pcheckstand", "checkoutmodule", null, -1, -2147483648));
    // requestMoneyAmount declares fourteen extras, while the PIN step that follows it under
    // requestMoneyAmountInputPin declares none.
    atlas.put("/checkoutModule/requestMoneyAmount", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyAmountActivity.class, "/checkoutmodule/requestmoneyamount", "checkoutmodule", new ARouter$$Group$$checkoutModule$RequestMoneyAmountParams(), -1, -2147483648));
    atlas.put("/checkoutModule/requestMoneyAmountInputPin", RouteMeta.build(RouteType.ACTIVITY, ChatInputPinActivity.class, "/checkoutmodule/requestmoneyamountinputpin", "checkoutmodule", null, -1, -2147483648));
    atlas.put("/checkoutModule/startPay", RouteMeta.build(RouteType.ACTIVITY, StartPayEnterActivity.class, "/checkoutmodule/startpay", "checkoutmodule", new ARouter$$Group$$checkoutModule$StartPayParams(), -1, -2147483648));
    // transferAmount routes to P2PTransferPayActivity with the twelve extras of
    // TransferAmountParams. transferInputPhone below opens SendMoneyInputPhoneActivity with no
    // extras.
    atlas.put("/checkoutModule/transferAmount", RouteMeta.build(RouteType.ACTIVITY, P2PTransferPayActivity.class, "/checkoutmodule/transferamount", "checkoutmodule", new ARouter$$Group$$checkoutModule$TransferAmountParams(), -1, -2147483648));
    atlas.put("/checkoutModule/transferInputPhone", RouteMeta.build(RouteType.ACTIVITY, SendMoneyInputPhoneActivity.class, "/checkoutmodule/transferinputphone", "checkoutmodule", null, -1, -2147483648));
    atlas.put("/checkoutModule/transferToMerchant", RouteMeta.build(RouteType.ACTIVITY, Transfer2MerchantActivity.class, "/checkoutmodule/transfertomerchant", "checkoutmodule", new ARouter$$Group$$checkoutModule$TransferToMerchantParams(), -1, -2147483648));
    // The destination class name Transfer2oMerchantCheckStandActivity is used as it stands, and
    // its key and path both end in "transfertomerchantcheckstand" or its camel-case form.
    atlas.put("/checkoutModule/transferToMerchantCheckStand", RouteMeta.build(RouteType.ACTIVITY, Transfer2oMerchantCheckStandActivity.class, "/checkoutmodule/transfertomerchantcheckstand", "checkoutmodule", null, -1, -2147483648));
    // yijieH5PayComfirm declares no extras, unlike h5PayComfirm, so nothing is checked or injected
    // by name for this route.
    atlas.put("/checkoutModule/yijieH5PayComfirm", RouteMeta.build(RouteType.ACTIVITY, YijieH5PayConfirmActivityActivity.class, "/checkoutmodule/yijieh5paycomfirm", "checkoutmodule", null, -1, -2147483648));
  }
}
