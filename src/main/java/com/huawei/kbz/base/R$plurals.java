/*
 * Holds the single plurals resource id, 0x7f110000, as a compile-time constant.
 */
package com.huawei.kbz.base;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f110000;

  private R$plurals() {
  }
}
