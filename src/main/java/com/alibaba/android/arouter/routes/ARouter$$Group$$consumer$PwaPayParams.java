/*
 * Maps the two extras of "/consumer/pwapay": pawParams with code 11 and uri with code 8.
 */
package com.alibaba.android.arouter.routes;

import java.util.HashMap;

public final class ARouter$$Group$$consumer$PwaPayParams extends HashMap<String, Integer> {
  public ARouter$$Group$$consumer$PwaPayParams() {
    put("pawParams", 11);
    put("uri", 8);
  }
}
