/*
 * Lists the five extras of the odPayment route, each tagged with code 8, in a map filled by the
 * constructor.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$checkoutModule$OdPaymentParams extends HashMap<String, Integer> {
  public ARouter$$Group$$checkoutModule$OdPaymentParams() {
    put("rawRequest", 8);
    put("checkoutPath", 8);
    put("from", 8);
    put("transferPath", 8);
    put("tradeType", 8);
  }
}
