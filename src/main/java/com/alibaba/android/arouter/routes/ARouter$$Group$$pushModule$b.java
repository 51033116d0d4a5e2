/*
 * One parameter-kind entry: pushType is read as a String, kind 8.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$pushModule$b extends HashMap<String, Integer> {
  public ARouter$$Group$$pushModule$b() {
    this.put("pushType", 8);
  }
}
