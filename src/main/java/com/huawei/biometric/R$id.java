/*
 * Holds integer ids of the views in the authentication dialog layout. The dialog looks these up
 * one by one and requires each of them to be present.
 */
package com.huawei.biometric;

public final class R$id {
  private R$id() {}

  public static final int cl_end = 2131362190;

  public static final int cl_start = 2131362207;

  public static final int iv_face_id = 2131362791;

  public static final int iv_face_id_logo = 2131362792;

  public static final int line_bottom = 2131362964;

  public static final int line_top = 2131362970;

  public static final int tv_cancel = 2131364053;

  public static final int tv_error_message = 2131364119;

  public static final int tv_try_again = 2131364394;
}
