package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$chat$h extends HashMap<String, Integer> {
  /**
   * isSender is a boolean, pocketMoneyInfoResp is Serializable (code 9), and the rest are Strings.
   */
  public ARouter$$Group$$chat$h() {
    this.put("senderUid", 8);
    this.put("isSender", 0);
    this.put("chatId", 8);
    this.put("pocketMoneyInfoResp", 9);
    this.put("chatType", 8);
  }
}
