/*
 * Holds the resource id of the layout that the dialog inflates.
 */
package com.huawei.biometric;

public final class R$layout {
  private R$layout() {}

  public static final int dialog_local_authentication = 2131558773;
}
