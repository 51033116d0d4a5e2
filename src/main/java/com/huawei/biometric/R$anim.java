/*
 * Compile-time resource id constants for two animations; the class cannot be instantiated.
 */
package com.huawei.biometric;

public final class R$anim {
  private R$anim() {}

  public static final int cycle = 2130772012;

  public static final int shake = 2130772044;
}
