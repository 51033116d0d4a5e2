package com.huawei.requestmoney;

/** Resource type navigation. */
public final class R$navigation {
  /** <d>navigation/in_app_nav</d> */
  public static final int in_app_nav = 2131755008;

  /**
   * Private and uncalled. in_app_nav, 2131755008, is 0x7F100000: entry 0 of type 0x10.
   */
  private R$navigation() {}
}
