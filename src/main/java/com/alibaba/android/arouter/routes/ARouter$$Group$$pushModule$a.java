/*
 * One parameter-kind entry: execute is read as a String, kind 8.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$pushModule$a extends HashMap<String, Integer> {
  public ARouter$$Group$$pushModule$a() {
    this.put("execute", 8);
  }
}
