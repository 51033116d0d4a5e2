/*
 * Gives each XML resource file name an int identifier as a public static final field with a
 * constant initializer. The values increase in the order the fields are listed, from 2132148224
 * for common_file_path to 2132148233 for util_code_provider_paths.
 */
package com.huawei.requestmoney;

/** Resource type xml. */
public final class R$xml {
  /** <d>xml/common_file_path</d> */
  public static final int common_file_path = 2132148224;

  /** <d>xml/standalone_badge</d> */
  public static final int standalone_badge = 2132148227;

  /** <d>xml/standalone_badge_gravity_bottom_end</d> */
  public static final int standalone_badge_gravity_bottom_end = 2132148228;

  /** <d>xml/standalone_badge_gravity_bottom_start</d> */
  public static final int standalone_badge_gravity_bottom_start = 2132148229;

  /** <d>xml/standalone_badge_gravity_top_start</d> */
  public static final int standalone_badge_gravity_top_start = 2132148230;

  /** <d>xml/standalone_badge_offset</d> */
  public static final int standalone_badge_offset = 2132148231;

  /** <d>xml/update_file_path</d> */
  public static final int update_file_path = 2132148232;

  /** <d>xml/util_code_provider_paths</d> */
  public static final int util_code_provider_paths = 2132148233;

  /**
   * Keeping the only constructor private stops other classes from creating instances of this class
   * of static constants.
   */
  private R$xml() {}
}
