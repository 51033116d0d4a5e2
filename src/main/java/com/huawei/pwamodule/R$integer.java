/*
 * Maps integer resource names to the int IDs passed to Resources.getInteger(int). Each constant is
 * the resource's ID, not its value, so the configured number must be read through that call. All
 * IDs share the prefix 0x7f0b and run without gaps from 0x7f0b0000 to 0x7f0b0037, fifty-six
 * entries in ascending name order. The fields are compile-time constants copied into the classes
 * that read them, and the class cannot be instantiated from outside.
 */
package com.huawei.pwamodule;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0b0000; // integer/abc_config_activityDefaultDur

  public static final int abc_config_activityShortDur = 0x7f0b0001; // integer/abc_config_activityShortDur

  public static final int app_bar_elevation_anim_duration = 0x7f0b0002; // integer/app_bar_elevation_anim_duration

  public static final int bottom_sheet_slide_duration = 0x7f0b0003; // integer/bottom_sheet_slide_duration

  public static final int cancel_button_image_alpha = 0x7f0b0004; // integer/cancel_button_image_alpha

  public static final int config_navAnimTime = 0x7f0b0005; // integer/config_navAnimTime

  public static final int config_tooltipAnimTime = 0x7f0b0006; // integer/config_tooltipAnimTime

  public static final int design_snackbar_text_max_lines = 0x7f0b0007; // integer/design_snackbar_text_max_lines

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b0008; // integer/design_tab_indicator_anim_duration_ms

  /**
   * This is only the ID of an integer resource. The number that resource holds is read with
   * getInteger, and this constant stays 0x7f0b0009 whatever that number is.
   */
  public static final int google_play_services_version = 0x7f0b0009; // integer/google_play_services_version

  public static final int hide_password_duration = 0x7f0b000a; // integer/hide_password_duration

  public static final int m3_btn_anim_delay_ms = 0x7f0b000b; // integer/m3_btn_anim_delay_ms

  public static final int m3_btn_anim_duration_ms = 0x7f0b000c; // integer/m3_btn_anim_duration_ms

  public static final int m3_card_anim_delay_ms = 0x7f0b000d; // integer/m3_card_anim_delay_ms

  public static final int m3_card_anim_duration_ms = 0x7f0b000e; // integer/m3_card_anim_duration_ms

  public static final int m3_chip_anim_duration = 0x7f0b000f; // integer/m3_chip_anim_duration

  /**
   * This holds 0x7f0b0010, not 100. Passing the constant straight to an animator as milliseconds
   * would use 2131427344, so read the duration with getInteger first.
   */
  public static final int m3_sys_motion_duration_100 = 0x7f0b0010; // integer/m3_sys_motion_duration_100

  /**
   * Name order, not numeric order, sets the index. _1000 at 0x7f0b0011 comes right after _100 and
   * before _150 at 0x7f0b0012, and _50 lands at 0x7f0b0019, after _450, so durations cannot be
   * recovered from ID positions.
   */
  public static final int m3_sys_motion_duration_1000 = 0x7f0b0011; // integer/m3_sys_motion_duration_1000

  public static final int m3_sys_motion_duration_150 = 0x7f0b0012; // integer/m3_sys_motion_duration_150

  public static final int m3_sys_motion_duration_200 = 0x7f0b0013; // integer/m3_sys_motion_duration_200

  public static final int m3_sys_motion_duration_250 = 0x7f0b0014; // integer/m3_sys_motion_duration_250

  public static final int m3_sys_motion_duration_300 = 0x7f0b0015; // integer/m3_sys_motion_duration_300

  public static final int m3_sys_motion_duration_350 = 0x7f0b0016; // integer/m3_sys_motion_duration_350

  public static final int m3_sys_motion_duration_400 = 0x7f0b0017; // integer/m3_sys_motion_duration_400

  public static final int m3_sys_motion_duration_450 = 0x7f0b0018; // integer/m3_sys_motion_duration_450

  public static final int m3_sys_motion_duration_50 = 0x7f0b0019; // integer/m3_sys_motion_duration_50

  public static final int m3_sys_motion_duration_500 = 0x7f0b001a; // integer/m3_sys_motion_duration_500

  public static final int m3_sys_motion_duration_550 = 0x7f0b001b; // integer/m3_sys_motion_duration_550

  public static final int m3_sys_motion_duration_600 = 0x7f0b001c; // integer/m3_sys_motion_duration_600

  public static final int m3_sys_motion_duration_700 = 0x7f0b001d; // integer/m3_sys_motion_duration_700

  public static final int m3_sys_motion_duration_800 = 0x7f0b001e; // integer/m3_sys_motion_duration_800

  public static final int m3_sys_motion_duration_900 = 0x7f0b001f; // integer/m3_sys_motion_duration_900

  public static final int m3_sys_motion_path = 0x7f0b0020; // integer/m3_sys_motion_path

  public static final int material_motion_duration_long_1 = 0x7f0b0021; // integer/material_motion_duration_long_1

  public static final int material_motion_duration_long_2 = 0x7f0b0022; // integer/material_motion_duration_long_2

  public static final int material_motion_duration_medium_1 = 0x7f0b0023; // integer/material_motion_duration_medium_1

  public static final int material_motion_duration_medium_2 = 0x7f0b0024; // integer/material_motion_duration_medium_2

  public static final int material_motion_duration_short_1 = 0x7f0b0025; // integer/material_motion_duration_short_1

  public static final int material_motion_duration_short_2 = 0x7f0b0026; // integer/material_motion_duration_short_2

  public static final int material_motion_path = 0x7f0b0027; // integer/material_motion_path

  /**
   * The badge character limit is the resource's integer value, read through getInteger. The
   * constant itself, 0x7f0b0028, is far too large to use as a limit.
   */
  public static final int mtrl_badge_max_character_count = 0x7f0b0028; // integer/mtrl_badge_max_character_count

  public static final int mtrl_btn_anim_delay_ms = 0x7f0b0029; // integer/mtrl_btn_anim_delay_ms

  public static final int mtrl_btn_anim_duration_ms = 0x7f0b002a; // integer/mtrl_btn_anim_duration_ms

  public static final int mtrl_calendar_header_orientation = 0x7f0b002b; // integer/mtrl_calendar_header_orientation

  public static final int mtrl_calendar_selection_text_lines = 0x7f0b002c; // integer/mtrl_calendar_selection_text_lines

  public static final int mtrl_calendar_year_selector_span = 0x7f0b002d; // integer/mtrl_calendar_year_selector_span

  public static final int mtrl_card_anim_delay_ms = 0x7f0b002e; // integer/mtrl_card_anim_delay_ms

  public static final int mtrl_card_anim_duration_ms = 0x7f0b002f; // integer/mtrl_card_anim_duration_ms

  public static final int mtrl_chip_anim_duration = 0x7f0b0030; // integer/mtrl_chip_anim_duration

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0031; // integer/mtrl_tab_indicator_anim_duration_ms

  /**
   * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are resource IDs 0x7f0b0032 to
   * 0x7f0b0034, not the View.GONE, View.INVISIBLE and View.VISIBLE flags. Passing one to
   * setVisibility without resolving it through getInteger would pass the ID itself.
   */
  public static final int mtrl_view_gone = 0x7f0b0032; // integer/mtrl_view_gone

  public static final int mtrl_view_invisible = 0x7f0b0033; // integer/mtrl_view_invisible

  public static final int mtrl_view_visible = 0x7f0b0034; // integer/mtrl_view_visible

  public static final int show_password_duration = 0x7f0b0035; // integer/show_password_duration

  /**
   * This is the last and highest ID besides ucrop_progress_loading_anim_time. Its maximum count,
   * like every value here, comes from getInteger and not from the constant.
   */
  public static final int status_bar_notification_info_maxnum = 0x7f0b0036; // integer/status_bar_notification_info_maxnum

  public static final int ucrop_progress_loading_anim_time = 0x7f0b0037; // integer/ucrop_progress_loading_anim_time

  /**
   * The constructor is private and empty, so this constant holder cannot be instantiated outside
   * the class.
   */
  private R$integer() {
  }
}
