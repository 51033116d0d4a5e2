/*
 * Holds the resource id of the drawable that the dialog loads as a GIF after a successful match.
 */
package com.huawei.biometric;

public final class R$drawable {
  private R$drawable() {}

  public static final int biometric_face_recognition_success = 2131230923;
}
