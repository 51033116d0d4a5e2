/*
 * Holds integer ids for the dialog's string resources. The dialog itself reads only the "face not
 * recognized" string, for its error text. The private constructor keeps the class from being
 * instantiated.
 */
package com.huawei.biometric;

public final class R$string {
  private R$string() {}

  public static final int biometric_cancel = 2131952364;

  public static final int biometric_dialog_tips = 2131952365;

  public static final int biometric_face_id = 2131952366;

  public static final int biometric_face_not_recongnized = 2131952367;

  public static final int biometric_ok = 2131952368;

  public static final int biometric_please_verify_your_fingerprint = 2131952369;

  public static final int biometric_set_now = 2131952370;

  public static final int biometric_try_again = 2131952371;

  public static final int biometric_try_face_id_again = 2131952372;
}
