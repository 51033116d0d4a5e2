package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$chat$b extends HashMap<String, Integer> {
  /**
   * All six keys are Strings. Keys are case-sensitive, so ChatType here differs from chatType in
   * another chat map.
   */
  public ARouter$$Group$$chat$b() {
    this.put("ProductInfo", 8);
    this.put("officialEntranceFlag", 8);
    this.put("ChatType", 8);
    this.put("ChatName", 8);
    this.put("ChatImgUrl", 8);
    this.put("ChatId", 8);
  }
}
