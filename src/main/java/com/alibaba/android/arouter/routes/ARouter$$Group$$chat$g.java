package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$chat$g extends HashMap<String, Integer> {
  /**
   * groupAvatar and groupId are both String extras.
   */
  public ARouter$$Group$$chat$g() {
    this.put("groupAvatar", 8);
    this.put("groupId", 8);
  }
}
