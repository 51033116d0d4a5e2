package com.alibaba.android.arouter.routes;

import java.util.HashMap;

// Extra names of the request-money QR route mapped to ARouter parameter type codes (8 is string),
// as RequestMoneyQRActivity's autowired fields declare them.
public final class ARouter$$Group$$requestMoneyModule$a extends HashMap<String, Integer> {
  public ARouter$$Group$$requestMoneyModule$a() {
    put("qrCode", 8);
    put("amount", 8);
    put("mobileNumber", 8);
    put("currencyUnit", 8);
  }
}
