/*
 * Holds the IDs of five font resources, consecutive from 0x7f090000 to 0x7f090004, for lookups
 * such as Resources.getFont(int) that return a Typeface.
 */
package com.huawei.pwamodule;

public final class R$font {
  public static final int gotham_black = 0x7f090000; // font/gotham_black

  public static final int gotham_bold = 0x7f090001; // font/gotham_bold

  public static final int gotham_book = 0x7f090002; // font/gotham_book

  public static final int gotham_light = 0x7f090003; // font/gotham_light

  public static final int gotham_medium = 0x7f090004; // font/gotham_medium

  private R$font() {
  }
}
