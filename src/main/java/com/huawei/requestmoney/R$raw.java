/*
 * Gives each raw resource file name an int identifier as a compile-time constant field. Callers
 * name the file by field, and the compiler copies the value into the calling code.
 */
package com.huawei.requestmoney;

/** Resource type raw. */
public final class R$raw {
  /** <d>raw/area_am</d> */
  public static final int area_am = 2131886080;

  /** <d>raw/area_en</d> */
  public static final int area_en = 2131886081;

  /** <d>raw/area_om</d> */
  public static final int area_om = 2131886082;

  /** <d>raw/area_so</d> */
  public static final int area_so = 2131886083;

  /** <d>raw/area_ti</d> */
  public static final int area_ti = 2131886084;

  /** <d>raw/digital_keyboard_config</d> */
  public static final int digital_keyboard_config = 2131886086;

  /** <d>raw/keep</d> */
  public static final int keep = 2131886089;

  /** <d>raw/places_keep</d> */
  public static final int places_keep = 2131886091;

  /**
   * The only constructor is private, so other classes cannot instantiate this holder of static
   * fields.
   */
  private R$raw() {}
}
