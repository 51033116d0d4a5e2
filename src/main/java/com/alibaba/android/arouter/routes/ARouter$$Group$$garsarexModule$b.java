package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Declares the extras of the garsarexDispatcher route, as GarsarexDispatcherActivity's @Autowired
 * fields name them: four strings (type code 8) and the trialApp flag (type code 0, boolean).
 */
public final class ARouter$$Group$$garsarexModule$b extends HashMap<String, Integer> {
  public ARouter$$Group$$garsarexModule$b() {
    this.put("scheme_execute_key", 8);
    this.put("garsarexInfo", 8);
    this.put("trialApp", 0);
    this.put("version", 8);
    this.put("sign", 8);
  }
}
