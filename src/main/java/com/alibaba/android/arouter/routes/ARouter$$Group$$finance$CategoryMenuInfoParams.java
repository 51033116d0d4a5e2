/*
 * Maps the single extra categoryMenuInfo to code 9, in a HashMap filled by the constructor.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$finance$CategoryMenuInfoParams extends HashMap<String, Integer> {
  public ARouter$$Group$$finance$CategoryMenuInfoParams() {
    put("categoryMenuInfo", 9);
  }
}
