/*
 * Holds integer resource ids for the four colours used by the biometric dialog. The private
 * constructor blocks instantiation.
 */
package com.huawei.biometric;

public final class R$color {
  private R$color() {}

  public static final int biometric_dialog_background = 2131099720;

  public static final int biometric_dialog_button_color = 2131099721;

  public static final int biometric_dialog_content_color = 2131099722;

  public static final int biometric_dialog_title_color = 2131099723;
}
