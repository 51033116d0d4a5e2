/*
 * Holds five font ids, gotham_black through gotham_medium, numbered 0x7f090000 to 0x7f090004 with
 * no gaps.
 */
package com.huawei.module_profile;

public final class R$font {
  public static final int gotham_black = 0x7f090000;

  public static final int gotham_bold = 0x7f090001;

  public static final int gotham_book = 0x7f090002;

  public static final int gotham_light = 0x7f090003;

  public static final int gotham_medium = 0x7f090004;

  private R$font() {}
}
