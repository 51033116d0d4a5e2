/*
 * Lists the twelve extras of the transferAmount route. These are the requestMoneyAmount set
 * without orderId and businessType, again with only showMsisdn at code 0.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$checkoutModule$TransferAmountParams extends HashMap<String, Integer> {
  public ARouter$$Group$$checkoutModule$TransferAmountParams() {
    put("chatAvatar", 8);
    put("amount", 8);
    put("customerType", 8);
    put("notes", 8);
    put("publicName", 8);
    put("operationNumber", 8);
    put("showMsisdn", 0);
    put("avatar", 8);
    put("title", 8);
    put("msisdn", 8);
    put("transactionTo", 8);
    put("tradeType", 8);
  }
}
