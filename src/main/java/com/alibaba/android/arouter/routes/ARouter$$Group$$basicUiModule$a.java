package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
* <p>Extra keys of a route mapped to their type codes.</p>
*/
public final class ARouter$$Group$$basicUiModule$a extends HashMap<String, Integer> {
  public ARouter$$Group$$basicUiModule$a() {
    // from is declared as a String extra, since type code 8 is String.
    this.put("from", 8);
  }
}
