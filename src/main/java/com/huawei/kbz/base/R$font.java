/*
 * Holds integer IDs for five font resources, all under type byte 0x09, numbered 0 to 4 in
 * alphabetical name order.
 */
package com.huawei.kbz.base;

public final class R$font {
  public static final int gotham_black = 0x7f090000;

  public static final int gotham_bold = 0x7f090001;

  public static final int gotham_book = 0x7f090002;

  public static final int gotham_light = 0x7f090003;

  public static final int gotham_medium = 0x7f090004;

  private R$font() {}
}
