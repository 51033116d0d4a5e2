/*
 * Holds int identifiers for five named fonts as compile-time constants, consecutive from
 * 0x7f090000. The private constructor prevents instances.
 */
package com.huawei.module_checkout;

public final class R$font {
  public static final int gotham_black = 0x7f090000;

  public static final int gotham_bold = 0x7f090001;

  public static final int gotham_book = 0x7f090002;

  public static final int gotham_light = 0x7f090003;

  public static final int gotham_medium = 0x7f090004;

  private R$font() {
  }
}
