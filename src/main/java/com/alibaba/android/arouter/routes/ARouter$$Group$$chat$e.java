package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$chat$e extends HashMap<String, Integer> {
  /**
   * Uses capitalised ConversationId and ChatType. A lowercase key would not match.
   */
  public ARouter$$Group$$chat$e() {
    this.put("ConversationId", 8);
    this.put("ChatType", 8);
  }
}
