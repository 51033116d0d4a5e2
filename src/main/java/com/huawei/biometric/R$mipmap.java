package com.huawei.biometric;

/**
 * Holds resource ids for two face-recognition icons, one gray and one white.
 */
public final class R$mipmap {
  private R$mipmap() {}

  public static final int biometric_icon_face_recognition_gray = 2131689535;

  public static final int biometric_icon_face_recognition_white = 2131689536;
}
