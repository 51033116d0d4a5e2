/*
 * Parameter kinds for /loginModule/changePin: input is kind 9, Serializable.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$loginModule$a extends HashMap<String, Integer> {
  public ARouter$$Group$$loginModule$a() {
    this.put("input", 9);
  }
}
