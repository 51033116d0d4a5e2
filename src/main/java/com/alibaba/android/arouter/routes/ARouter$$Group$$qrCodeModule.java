/*
 * Fills the atlas for group "qrCodeModule" with three ACTIVITY routes. The QR code root index maps
 * that group to this class. Navigating to one of the keys starts the matching activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.qrcode.scan.ScanAndPayActivity;
import com.huawei.qrcode.verify.VerifyPaymentActivity;
import com.huawei.qrcode.verify.VerifyPaymentResultActivity;

import java.util.Map;

/** Registers the qrCodeModule routes: the scanner and the payment verification screens. */
public class ARouter$$Group$$qrCodeModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only route here whose extra is 1 rather than Integer.MIN_VALUE. Interceptors can
    // read that value from the postcard.
    atlas.put("/qrCodeModule/scan", RouteMeta.build(RouteType.ACTIVITY, ScanAndPayActivity.class, "/qrcodemodule/scan", "qrcodemodule", null, -1, 1));
    // None of these three routes declares extras, so the parameter map is null.
    atlas.put("/qrCodeModule/verifyPayment", RouteMeta.build(RouteType.ACTIVITY, VerifyPaymentActivity.class, "/qrcodemodule/verifypayment", "qrcodemodule", null, -1, -2147483648));
    atlas.put("/qrCodeModule/verifyPaymentResult", RouteMeta.build(RouteType.ACTIVITY, VerifyPaymentResultActivity.class, "/qrcodemodule/verifypaymentresult", "qrcodemodule", null, -1, -2147483648));
  }
}
