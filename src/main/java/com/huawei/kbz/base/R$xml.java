/*
 * Names the module's XML resource ids, all with type byte 0x16, as compile-time constants.
 */
package com.huawei.kbz.base;

public final class R$xml {
  public static final int common_file_path=0x7f160000;

  /**
   * Values climb in name order, from entry 0 at common_file_path to entry 9 at the last field.
   */
  public static final int standalone_badge=0x7f160003;

  public static final int standalone_badge_gravity_bottom_end=0x7f160004;

  public static final int standalone_badge_gravity_bottom_start=0x7f160005;

  public static final int standalone_badge_gravity_top_start=0x7f160006;

  public static final int standalone_badge_offset=0x7f160007;

  public static final int update_file_path=0x7f160008;

  public static final int util_code_provider_paths=0x7f160009;

  private R$xml() {
  }
}
