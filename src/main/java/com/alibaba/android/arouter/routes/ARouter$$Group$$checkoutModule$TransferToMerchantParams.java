/*
 * Declares the eight extras of the transferToMerchant route. transferType uses code 9 and the
 * others use code 8, all put by the constructor.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$checkoutModule$TransferToMerchantParams extends HashMap<String, Integer> {
  public ARouter$$Group$$checkoutModule$TransferToMerchantParams() {
    put("amount", 8);
    put("notes", 8);
    put("publicName", 8);
    put("operationNumber", 8);
    put("transferType", 9);
    put("operatorId", 8);
    put("shortCode", 8);
    put("tradeType", 8);
  }
}
