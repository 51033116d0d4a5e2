/*
 * Parameter kinds for /garsarexModule/easierDispatcher: four names, each marked 8, which is
 * ARouter's String kind.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$garsarexModule$a extends HashMap<String, Integer> {
  public ARouter$$Group$$garsarexModule$a() {
    this.put("funcName", 8);
    this.put("linkPath", 8);
    this.put("scheme_execute_key", 8);
    this.put("icon", 8);
  }
}
