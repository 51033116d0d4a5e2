/*
 * Maps the single extra childMenus to code 9 at construction.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$finance$ChildMenusParams extends HashMap<String, Integer> {
  public ARouter$$Group$$finance$ChildMenusParams() {
    put("childMenus", 9);
  }
}
