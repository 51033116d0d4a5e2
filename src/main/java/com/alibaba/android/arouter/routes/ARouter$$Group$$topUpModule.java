/*
 * Puts fourteen activity routes of the topupmodule group into the caller's atlas. They point at
 * screens for paying bills, buying airtime, merchant and cNet payments, fuel payments with vehicle
 * handling, and scheduled payments. Each key is a camel-case path, and its RouteMeta holds the
 * same path in lower case plus the topupmodule group. Three routes each get a freshly built
 * parameter map, topUpModule$a, $b and $c, and the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayCNetActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;

import java.util.Map;

public class ARouter$$Group$$topUpModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PayBill gets the $a map, whose extras are secondExecute, entrance and msisdn.
    atlas.put("/topUpModule/PayBill", RouteMeta.build(RouteType.ACTIVITY, PayBillActivity.class, "/topupmodule/paybill", "topupmodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$topUpModule$a(), -1, Integer.MIN_VALUE));
    // The key says ScheduledPayment, but the target is AutomaticPaymentActivity and the stored
    // path is /topupmodule/scheduledpayment.
    atlas.put("/topUpModule/ScheduledPayment", RouteMeta.build(RouteType.ACTIVITY, AutomaticPaymentActivity.class, "/topupmodule/scheduledpayment", "topupmodule", null, -1, Integer.MIN_VALUE));
    // Key TopUp opens BuyAirTimeActivity with the $b map of misidn and entrance. Its lowercased
    // path, /topupmodule/topup, is identical to the path stored for the separate topUp key below,
    // so the two atlas keys differ while their RouteMeta paths are equal.
    atlas.put("/topUpModule/TopUp", RouteMeta.build(RouteType.ACTIVITY, BuyAirTimeActivity.class, "/topupmodule/topup", "topupmodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$topUpModule$b(), -1, Integer.MIN_VALUE));
    atlas.put("/topUpModule/automaticBuyPackageSelectPage", RouteMeta.build(RouteType.ACTIVITY, AutomaticBuyPackageSelectPageActivity.class, "/topupmodule/automaticbuypackageselectpage", "topupmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/topUpModule/cNet", RouteMeta.build(RouteType.ACTIVITY, PayCNetActivity.class, "/topupmodule/cnet", "topupmodule", null, -1, Integer.MIN_VALUE));
    // The $c map gives this screen four extras: billerName, billerCode, referenceName and
    // paymentType.
    atlas.put("/topUpModule/createAutomaticPayment", RouteMeta.build(RouteType.ACTIVITY, CreateAutomaticPaymentActivity.class, "/topupmodule/createautomaticpayment", "topupmodule", new com.alibaba.android.arouter.routes.ARouter$$Group$$topUpModule$c(), -1, Integer.MIN_VALUE));
    atlas.put("/topUpModule/createAutomaticPaymentSelectType", RouteMeta.build(RouteType.ACTIVITY, CreateAutomaticPaymentSelectTypeActivity.class, "/topupmodule/createautomaticpaymentselecttype", "topupmodule", null, -1, Integer.MIN_VALUE));
    // The five fuel routes from here on each point at a different fuel activity, and none passes a
    // parameter map.
    atlas.put("/topUpModule/fuelPaymentAddOrEditVehicle", RouteMeta.build(RouteType.ACTIVITY, NewOrEditVehicleActivity.class, "/topupmodule/fuelpaymentaddoreditvehicle", "topupmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/topUpModule/fuelPaymentQrCode", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentQrCodeActivity.class, "/topupmodule/fuelpaymentqrcode", "topupmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/topUpModule/fuelPaymentVehicle", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentVehicleManageActivity.class, "/topupmodule/fuelpaymentvehicle", "topupmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/topUpModule/fuelPaymentVehicleAmount", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentAmountActivity.class, "/topupmodule/fuelpaymentvehicleamount", "topupmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/topUpModule/fuelWithoutSubsidy", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentActivity.class, "/topupmodule/fuelwithoutsubsidy", "topupmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/topUpModule/payForMerchant", RouteMeta.build(RouteType.ACTIVITY, PayForMerchantActivity.class, "/topupmodule/payformerchant", "topupmodule", null, -1, Integer.MIN_VALUE));
    // This key differs from TopUp only in the case of its first letter and opens TopUpActivity
    // with no extras. The atlas keeps both entries because String equality is case-sensitive, so a
    // caller must use the exact casing to reach the intended screen.
    atlas.put("/topUpModule/topUp", RouteMeta.build(RouteType.ACTIVITY, TopUpActivity.class, "/topupmodule/topup", "topupmodule", null, -1, Integer.MIN_VALUE));
  }
}
