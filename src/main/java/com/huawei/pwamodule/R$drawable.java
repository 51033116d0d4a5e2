/*
 * Maps each drawable resource name to the int ID that Android drawable lookups such as
 * Context.getDrawable(int) or View.setBackgroundResource(int) take. Every value shares the prefix
 * 0x7f08, so only the low 16 bits tell entries apart. Fields run in ascending name order and their
 * IDs ascend with them, but the low bits skip values, so no ID can be worked out from another by
 * adding an offset. Each field is a static final int with a constant initializer, so Java copies
 * its value into every class that reads it, and a changed value reaches a reader only when that
 * reader is recompiled.
 */
package com.huawei.pwamodule;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or created
 * from outside and serves purely as a namespace read as R$drawable.name. Because each field is a
 * constant expression, it can also be used as a case label in a switch on a drawable ID.
 */
public final class R$drawable {
  /**
   * The lowest index here is 0x0007, not 0x0000. A loop that counts upward from 0x7f080000 would
   * visit values that no field in this class holds before it reached this one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007; // drawable/abc_ab_share_pack_mtrl_alpha

  public static final int abc_action_bar_item_background_material = 0x7f080008; // drawable/abc_action_bar_item_background_material

  public static final int abc_btn_borderless_material = 0x7f080009; // drawable/abc_btn_borderless_material

  /**
   * abc_btn_check_material and abc_btn_check_material_anim get the neighbouring IDs 0x7f08000a and
   * 0x7f08000b only because their names sort next to each other. Code should not reach one from
   * the other by adding 1.
   */
  public static final int abc_btn_check_material = 0x7f08000a; // drawable/abc_btn_check_material

  public static final int abc_btn_check_material_anim = 0x7f08000b; // drawable/abc_btn_check_material_anim

  /**
   * Numbered suffixes do not carry over into the IDs. _000 gets 0x7f08000c and _015 gets
   * 0x7f08000d: a step of 1 for a suffix step of 15, because only the position in name order sets
   * the index.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c; // drawable/abc_btn_check_to_on_mtrl_000

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d; // drawable/abc_btn_check_to_on_mtrl_015

  public static final int abc_btn_colored_material = 0x7f08000e; // drawable/abc_btn_colored_material

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f; // drawable/abc_btn_default_mtrl_shape

  /**
   * The radio drawables repeat the layout of the check drawables above. abc_btn_radio_material is
   * at 0x7f080010, its _anim form at 0x7f080011, and the _000 and _015 frames at 0x7f080012 and
   * 0x7f080013.
   */
  public static final int abc_btn_radio_material = 0x7f080010; // drawable/abc_btn_radio_material

  public static final int abc_btn_radio_material_anim = 0x7f080011; // drawable/abc_btn_radio_material_anim

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012; // drawable/abc_btn_radio_to_on_mtrl_000

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013; // drawable/abc_btn_radio_to_on_mtrl_015

  /**
   * The same applies to _00001 and _00012, at 0x7f080014 and 0x7f080015. Zero padding to five
   * digits keeps the name order the same as the numeric order of the suffixes, which is why _00001
   * comes first.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014; // drawable/abc_btn_switch_to_on_mtrl_00001

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015; // drawable/abc_btn_switch_to_on_mtrl_00012

  public static final int abc_cab_background_internal_bg = 0x7f080016; // drawable/abc_cab_background_internal_bg

  public static final int abc_cab_background_top_material = 0x7f080017; // drawable/abc_cab_background_top_material

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018; // drawable/abc_cab_background_top_mtrl_alpha

  public static final int abc_control_background_material = 0x7f080019; // drawable/abc_control_background_material

  public static final int abc_dialog_material_background = 0x7f08001a; // drawable/abc_dialog_material_background

  public static final int abc_edit_text_material = 0x7f08001b; // drawable/abc_edit_text_material

  public static final int abc_ic_ab_back_material = 0x7f08001c; // drawable/abc_ic_ab_back_material

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d; // drawable/abc_ic_arrow_drop_right_black_24dp

  public static final int abc_ic_clear_material = 0x7f08001e; // drawable/abc_ic_clear_material

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f; // drawable/abc_ic_commit_search_api_mtrl_alpha

  public static final int abc_ic_go_search_api_material = 0x7f080020; // drawable/abc_ic_go_search_api_material

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021; // drawable/abc_ic_menu_copy_mtrl_am_alpha

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022; // drawable/abc_ic_menu_cut_mtrl_alpha

  public static final int abc_ic_menu_overflow_material = 0x7f080023; // drawable/abc_ic_menu_overflow_material

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024; // drawable/abc_ic_menu_paste_mtrl_am_alpha

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025; // drawable/abc_ic_menu_selectall_mtrl_alpha

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026; // drawable/abc_ic_menu_share_mtrl_alpha

  public static final int abc_ic_search_api_material = 0x7f080027; // drawable/abc_ic_search_api_material

  public static final int abc_ic_voice_search_api_material = 0x7f080028; // drawable/abc_ic_voice_search_api_material

  /**
   * In every holo pair, _dark sorts before _light, so each _dark ID is exactly one below its
   * partner. For example, 0x7f080029 and 0x7f08002a here, and 0x7f080035 and 0x7f080036 further
   * down. This pattern comes from spelling alone and is not a rule to build lookups on.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029; // drawable/abc_item_background_holo_dark

  public static final int abc_item_background_holo_light = 0x7f08002a; // drawable/abc_item_background_holo_light

  public static final int abc_list_divider_material = 0x7f08002b; // drawable/abc_list_divider_material

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c; // drawable/abc_list_divider_mtrl_alpha

  public static final int abc_list_focused_holo = 0x7f08002d; // drawable/abc_list_focused_holo

  public static final int abc_list_longpressed_holo = 0x7f08002e; // drawable/abc_list_longpressed_holo

  public static final int abc_list_pressed_holo_dark = 0x7f08002f; // drawable/abc_list_pressed_holo_dark

  public static final int abc_list_pressed_holo_light = 0x7f080030; // drawable/abc_list_pressed_holo_light

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031; // drawable/abc_list_selector_background_transition_holo_dark

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032; // drawable/abc_list_selector_background_transition_holo_light

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033; // drawable/abc_list_selector_disabled_holo_dark

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034; // drawable/abc_list_selector_disabled_holo_light

  public static final int abc_list_selector_holo_dark = 0x7f080035; // drawable/abc_list_selector_holo_dark

  public static final int abc_list_selector_holo_light = 0x7f080036; // drawable/abc_list_selector_holo_light

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037; // drawable/abc_menu_hardkey_panel_mtrl_mult

  public static final int abc_popup_background_mtrl_mult = 0x7f080038; // drawable/abc_popup_background_mtrl_mult

  public static final int abc_ratingbar_indicator_material = 0x7f080039; // drawable/abc_ratingbar_indicator_material

  public static final int abc_ratingbar_material = 0x7f08003a; // drawable/abc_ratingbar_material

  public static final int abc_ratingbar_small_material = 0x7f08003b; // drawable/abc_ratingbar_small_material

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c; // drawable/abc_scrubber_control_off_mtrl_alpha

  /**
   * The two scrubber frames, _000 and _005, sit at 0x7f08003d and 0x7f08003e. The suffix step of 5
   * again becomes an ID step of 1.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d; // drawable/abc_scrubber_control_to_pressed_mtrl_000

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e; // drawable/abc_scrubber_control_to_pressed_mtrl_005

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f; // drawable/abc_scrubber_primary_mtrl_alpha

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040; // drawable/abc_scrubber_track_mtrl_alpha

  public static final int abc_seekbar_thumb_material = 0x7f080041; // drawable/abc_seekbar_thumb_material

  public static final int abc_seekbar_tick_mark_material = 0x7f080042; // drawable/abc_seekbar_tick_mark_material

  public static final int abc_seekbar_track_material = 0x7f080043; // drawable/abc_seekbar_track_material

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044; // drawable/abc_spinner_mtrl_am_alpha

  public static final int abc_spinner_textfield_background_material = 0x7f080045; // drawable/abc_spinner_textfield_background_material

  /**
   * abc_star_black_48dp and abc_star_half_black_48dp are adjacent, at 0x7f080046 and 0x7f080047,
   * because "black" sorts before "half".
   */
  public static final int abc_star_black_48dp = 0x7f080046; // drawable/abc_star_black_48dp

  public static final int abc_star_half_black_48dp = 0x7f080047; // drawable/abc_star_half_black_48dp

  public static final int abc_switch_thumb_material = 0x7f080048; // drawable/abc_switch_thumb_material

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049; // drawable/abc_switch_track_mtrl_alpha

  public static final int abc_tab_indicator_material = 0x7f08004a; // drawable/abc_tab_indicator_material

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b; // drawable/abc_tab_indicator_mtrl_alpha

  public static final int abc_text_cursor_material = 0x7f08004c; // drawable/abc_text_cursor_material

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d; // drawable/abc_text_select_handle_left_mtrl

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e; // drawable/abc_text_select_handle_middle_mtrl

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f; // drawable/abc_text_select_handle_right_mtrl

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050; // drawable/abc_textfield_activated_mtrl_alpha

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051; // drawable/abc_textfield_default_mtrl_alpha

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052; // drawable/abc_textfield_search_activated_mtrl_alpha

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053; // drawable/abc_textfield_search_default_mtrl_alpha

  public static final int abc_textfield_search_material = 0x7f080054; // drawable/abc_textfield_search_material

  /**
   * abc_vector_test at 0x7f080055 is followed by album_bg_btn_done at 0x7f080057. Index 0x0056 has
   * no field in this class, the first of many such gaps.
   */
  public static final int abc_vector_test = 0x7f080055; // drawable/abc_vector_test

  /**
   * The album_ entries fill the unbroken run 0x7f080057 to 0x7f08006a, twenty values. Each _n and
   * _p pair sits side by side; for example, album_bg_select_n is at 0x5c and album_bg_select_p at
   * 0x5d.
   */
  public static final int album_bg_btn_done = 0x7f080057; // drawable/album_bg_btn_done

  public static final int album_bg_dropdown = 0x7f080058; // drawable/album_bg_dropdown

  public static final int album_bg_folder = 0x7f080059; // drawable/album_bg_folder

  public static final int album_bg_original_n = 0x7f08005a; // drawable/album_bg_original_n

  public static final int album_bg_original_p = 0x7f08005b; // drawable/album_bg_original_p

  public static final int album_bg_select_n = 0x7f08005c; // drawable/album_bg_select_n

  public static final int album_bg_select_p = 0x7f08005d; // drawable/album_bg_select_p

  public static final int album_bg_select_radio = 0x7f08005e; // drawable/album_bg_select_radio

  public static final int album_bg_selected = 0x7f08005f; // drawable/album_bg_selected

  public static final int album_ic_back = 0x7f080060; // drawable/album_ic_back

  public static final int album_ic_camera = 0x7f080061; // drawable/album_ic_camera

  public static final int album_ic_check = 0x7f080062; // drawable/album_ic_check

  public static final int album_ic_close = 0x7f080063; // drawable/album_ic_close

  public static final int album_ic_dropdown = 0x7f080064; // drawable/album_ic_dropdown

  public static final int album_ic_gif = 0x7f080065; // drawable/album_ic_gif

  public static final int album_pause = 0x7f080066; // drawable/album_pause

  public static final int album_play = 0x7f080067; // drawable/album_play

  public static final int album_play_bg = 0x7f080068; // drawable/album_play_bg

  public static final int album_preview_select_n = 0x7f080069; // drawable/album_preview_select_n

  public static final int album_preview_select_p = 0x7f08006a; // drawable/album_preview_select_p

  /**
   * avd_hide_password at 0x7f08006f follows album_preview_select_p at 0x7f08006a, a jump of 5, so
   * indices 0x6b to 0x6e have no field here.
   */
  public static final int avd_hide_password = 0x7f08006f; // drawable/avd_hide_password

  public static final int avd_show_password = 0x7f080070; // drawable/avd_show_password

  /**
   * The basev6 pair starts at 0x7f080073, three past avd_show_password at 0x7f080070, and
   * bg_app_update_dialog below jumps again, to 0x7f080079.
   */
  public static final int basev6_indicator_banner_normal = 0x7f080073; // drawable/basev6_indicator_banner_normal

  public static final int basev6_indicator_banner_select = 0x7f080074; // drawable/basev6_indicator_banner_select

  public static final int bg_app_update_dialog = 0x7f080079; // drawable/bg_app_update_dialog

  public static final int bg_btn_disable = 0x7f08007b; // drawable/bg_btn_disable

  public static final int bg_btn_enable = 0x7f08007c; // drawable/bg_btn_enable

  public static final int bg_btn_login_white = 0x7f08007d; // drawable/bg_btn_login_white

  public static final int bg_btn_second_disable = 0x7f08007e; // drawable/bg_btn_second_disable

  public static final int bg_btn_second_enable = 0x7f08007f; // drawable/bg_btn_second_enable

  public static final int bg_btn_second_selector = 0x7f080080; // drawable/bg_btn_second_selector

  /**
   * bg_btn_selector, at 0x7f080081, is five steps from bg_btn_enable at 0x7f08007c, because
   * bg_btn_login_white and the three bg_btn_second_ names sort between them. Related drawables are
   * not grouped by value.
   */
  public static final int bg_btn_selector = 0x7f080081; // drawable/bg_btn_selector

  public static final int bg_btn_update_gray = 0x7f080082; // drawable/bg_btn_update_gray

  /**
   * bg_dialog_topliner at 0x7f080088 follows bg_btn_update_gray at 0x7f080082. From here the
   * bg_edit_ entries keep skipping single indices: 0x8d, 0x8f, 0x90, 0x92, 0x94.
   */
  public static final int bg_dialog_topliner = 0x7f080088; // drawable/bg_dialog_topliner

  public static final int bg_edit_focused = 0x7f08008d; // drawable/bg_edit_focused

  public static final int bg_edit_normal = 0x7f08008f; // drawable/bg_edit_normal

  public static final int bg_edit_pin = 0x7f080090; // drawable/bg_edit_pin

  public static final int bg_edit_pin_focus = 0x7f080092; // drawable/bg_edit_pin_focus

  public static final int bg_edit_pin_normal = 0x7f080094; // drawable/bg_edit_pin_normal

  public static final int bg_get_code = 0x7f080098; // drawable/bg_get_code

  public static final int bg_get_code_clicked = 0x7f080099; // drawable/bg_get_code_clicked

  public static final int bg_keyborad = 0x7f08009f; // drawable/bg_keyborad

  public static final int bg_keyborad_ok = 0x7f0800a0; // drawable/bg_keyborad_ok

  public static final int bg_noraml_edit_unfocused = 0x7f0800a2; // drawable/bg_noraml_edit_unfocused

  public static final int bg_normal_edit_focused = 0x7f0800a3; // drawable/bg_normal_edit_focused

  public static final int bg_normaledit_select = 0x7f0800a4; // drawable/bg_normaledit_select

  public static final int bg_normalradius = 0x7f0800a5; // drawable/bg_normalradius

  /**
   * bg_skip jumps to 0x7f0800b5 from bg_normalradius at 0x7f0800a5, sixteen steps, the widest gap
   * so far.
   */
  public static final int bg_skip = 0x7f0800b5; // drawable/bg_skip

  public static final int bg_splash = 0x7f0800b6; // drawable/bg_splash

  public static final int bg_wheelview_top_radius_8 = 0x7f0800c3; // drawable/bg_wheelview_top_radius_8

  public static final int bg_white_all_radio_shape = 0x7f0800c4; // drawable/bg_white_all_radio_shape

  public static final int bg_white_top_radius_8 = 0x7f0800c9; // drawable/bg_white_top_radius_8

  public static final int biometric_face_recognition_success = 0x7f0800cb; // drawable/biometric_face_recognition_success

  public static final int brvah_sample_footer_loading = 0x7f0800cf; // drawable/brvah_sample_footer_loading

  public static final int brvah_sample_footer_loading_progress = 0x7f0800d0; // drawable/brvah_sample_footer_loading_progress

  /**
   * The four checkbox entries take 0x7f0800d1 to 0x7f0800d4 in name order: checked,
   * checked-to-unchecked animation, unchecked, unchecked-to-checked animation. Static and animated
   * drawables therefore alternate rather than forming two blocks.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d1; // drawable/btn_checkbox_checked_mtrl

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2; // drawable/btn_checkbox_checked_to_unchecked_mtrl_animation

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d3; // drawable/btn_checkbox_unchecked_mtrl

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4; // drawable/btn_checkbox_unchecked_to_checked_mtrl_animation

  public static final int btn_next_shape = 0x7f0800d5; // drawable/btn_next_shape

  public static final int btn_next_shape_fourradius = 0x7f0800d6; // drawable/btn_next_shape_fourradius

  public static final int btn_next_shape_tenradius = 0x7f0800d7; // drawable/btn_next_shape_tenradius

  public static final int btn_otp_shape = 0x7f0800d8; // drawable/btn_otp_shape

  /**
   * The radio entries from 0x7f0800d9 to 0x7f0800dc alternate in the same way: off, off-to-on
   * animation, on, on-to-off animation.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800d9; // drawable/btn_radio_off_mtrl

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800da; // drawable/btn_radio_off_to_on_mtrl_animation

  public static final int btn_radio_on_mtrl = 0x7f0800db; // drawable/btn_radio_on_mtrl

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dc; // drawable/btn_radio_on_to_off_mtrl_animation

  /**
   * common_add_notes_edittext_background at 0x7f0800ee follows btn_radio_on_to_off_mtrl_animation
   * at 0x7f0800dc, eighteen steps later.
   */
  public static final int common_add_notes_edittext_background = 0x7f0800ee; // drawable/common_add_notes_edittext_background

  public static final int common_full_open_on_phone = 0x7f0800f0; // drawable/common_full_open_on_phone

  /**
   * The common_google_signin_btn_ variants fill the unbroken run 0x7f0800f1 to 0x7f080102,
   * eighteen values. Each variant has its own constant, and none is defined as an offset from
   * another.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800f1; // drawable/common_google_signin_btn_icon_dark

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800f2; // drawable/common_google_signin_btn_icon_dark_focused

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800f3; // drawable/common_google_signin_btn_icon_dark_normal

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800f4; // drawable/common_google_signin_btn_icon_dark_normal_background

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800f5; // drawable/common_google_signin_btn_icon_disabled

  public static final int common_google_signin_btn_icon_light = 0x7f0800f6; // drawable/common_google_signin_btn_icon_light

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800f7; // drawable/common_google_signin_btn_icon_light_focused

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800f8; // drawable/common_google_signin_btn_icon_light_normal

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800f9; // drawable/common_google_signin_btn_icon_light_normal_background

  public static final int common_google_signin_btn_text_dark = 0x7f0800fa; // drawable/common_google_signin_btn_text_dark

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800fb; // drawable/common_google_signin_btn_text_dark_focused

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800fc; // drawable/common_google_signin_btn_text_dark_normal

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800fd; // drawable/common_google_signin_btn_text_dark_normal_background

  public static final int common_google_signin_btn_text_disabled = 0x7f0800fe; // drawable/common_google_signin_btn_text_disabled

  public static final int common_google_signin_btn_text_light = 0x7f0800ff; // drawable/common_google_signin_btn_text_light

  /**
   * This is the first value whose index passes 0xff. 0x7f080100 has index 0x0100, still within the
   * low 16 bits, so the 0x7f08 prefix is unchanged. Masking an ID with 0xff would wrongly give
   * 0x00 here.
   */
  public static final int common_google_signin_btn_text_light_focused = 0x7f080100; // drawable/common_google_signin_btn_text_light_focused

  public static final int common_google_signin_btn_text_light_normal = 0x7f080101; // drawable/common_google_signin_btn_text_light_normal

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080102; // drawable/common_google_signin_btn_text_light_normal_background

  /**
   * design_fab_background at 0x7f080104 skips 0x103. The design_ entries then run unbroken to
   * design_snackbar_background at 0x7f080108.
   */
  public static final int design_fab_background = 0x7f080104; // drawable/design_fab_background

  public static final int design_ic_visibility = 0x7f080105; // drawable/design_ic_visibility

  public static final int design_ic_visibility_off = 0x7f080106; // drawable/design_ic_visibility_off

  public static final int design_password_eye = 0x7f080107; // drawable/design_password_eye

  public static final int design_snackbar_background = 0x7f080108; // drawable/design_snackbar_background

  public static final int edit_text_cursor = 0x7f08010d; // drawable/edit_text_cursor

  public static final int edit_text_cursor_normal = 0x7f08010e; // drawable/edit_text_cursor_normal

  public static final int edit_text_cursor_selector = 0x7f08010f; // drawable/edit_text_cursor_selector

  public static final int edit_text_pin_cursor = 0x7f080110; // drawable/edit_text_pin_cursor

  /**
   * edittext_background_unfocus sits at 0x7f080114, two past edittext_background_focus at
   * 0x7f080112. Index 0x113 has no field here, even inside this run of similar names.
   */
  public static final int edittext_background = 0x7f080111; // drawable/edittext_background

  public static final int edittext_background_focus = 0x7f080112; // drawable/edittext_background_focus

  public static final int edittext_background_unfocus = 0x7f080114; // drawable/edittext_background_unfocus

  public static final int enter_pin_view_bg = 0x7f08011c; // drawable/enter_pin_view_bg

  public static final int enter_pin_view_bg_black = 0x7f08011d; // drawable/enter_pin_view_bg_black

  public static final int ethiopia_add_notes_edittext_background = 0x7f08011f; // drawable/ethiopia_add_notes_edittext_background

  public static final int fingerprint_dialog_error = 0x7f080125; // drawable/fingerprint_dialog_error

  public static final int fingerprint_dialog_fp_icon = 0x7f080126; // drawable/fingerprint_dialog_fp_icon

  public static final int googleg_disabled_color_18 = 0x7f08012d; // drawable/googleg_disabled_color_18

  public static final int googleg_standard_color_18 = 0x7f08012e; // drawable/googleg_standard_color_18

  public static final int ic_clock_black_24dp = 0x7f080135; // drawable/ic_clock_black_24dp

  public static final int ic_keyboard_black_24dp = 0x7f080138; // drawable/ic_keyboard_black_24dp

  public static final int ic_launcher_background = 0x7f080139; // drawable/ic_launcher_background

  /**
   * The ic_m3_chip_ icons take 0x7f08013b to 0x7f08013d. ic_mtrl_checked_circle then starts at
   * 0x7f08013f, so 0x13e is unused here.
   */
  public static final int ic_m3_chip_check = 0x7f08013b; // drawable/ic_m3_chip_check

  public static final int ic_m3_chip_checked_circle = 0x7f08013c; // drawable/ic_m3_chip_checked_circle

  public static final int ic_m3_chip_close = 0x7f08013d; // drawable/ic_m3_chip_close

  public static final int ic_mtrl_checked_circle = 0x7f08013f; // drawable/ic_mtrl_checked_circle

  public static final int ic_mtrl_chip_checked_black = 0x7f080140; // drawable/ic_mtrl_chip_checked_black

  public static final int ic_mtrl_chip_checked_circle = 0x7f080141; // drawable/ic_mtrl_chip_checked_circle

  public static final int ic_mtrl_chip_close_circle = 0x7f080142; // drawable/ic_mtrl_chip_close_circle

  public static final int icon_banner_placeholder = 0x7f080145; // drawable/icon_banner_placeholder

  /**
   * finish, pre and refreshing take 0x7f08014f to 0x7f080151 in name order. Pick each one by its
   * name, not by an offset from life_refresh_finish.
   */
  public static final int life_refresh_finish = 0x7f08014f; // drawable/life_refresh_finish

  public static final int life_refresh_pre = 0x7f080150; // drawable/life_refresh_pre

  public static final int life_refreshing = 0x7f080151; // drawable/life_refreshing

  public static final int loading_bg = 0x7f08015c; // drawable/loading_bg

  public static final int m3_appbar_background = 0x7f080164; // drawable/m3_appbar_background

  public static final int m3_popupmenu_background_overlay = 0x7f080165; // drawable/m3_popupmenu_background_overlay

  public static final int m3_radiobutton_ripple = 0x7f080166; // drawable/m3_radiobutton_ripple

  public static final int m3_selection_control_ripple = 0x7f080167; // drawable/m3_selection_control_ripple

  public static final int m3_tabs_background = 0x7f080168; // drawable/m3_tabs_background

  public static final int m3_tabs_line_indicator = 0x7f080169; // drawable/m3_tabs_line_indicator

  public static final int m3_tabs_rounded_line_indicator = 0x7f08016a; // drawable/m3_tabs_rounded_line_indicator

  public static final int m3_tabs_transparent_background = 0x7f08016b; // drawable/m3_tabs_transparent_background

  public static final int main_fresh_finish1 = 0x7f080175; // drawable/main_fresh_finish1

  public static final int main_fresh_pre1 = 0x7f080176; // drawable/main_fresh_pre1

  /**
   * main_freshing1 sorts after both main_fresh_ names because the underscore character orders
   * before letters. That places it at 0x7f080177, after main_fresh_pre1 at 0x7f080176.
   */
  public static final int main_freshing1 = 0x7f080177; // drawable/main_freshing1

  /**
   * main_pre_00 to main_pre_19 hold twenty consecutive IDs, from 0x7f080178 to 0x7f08018b.
   * Two-digit padding keeps name order equal to frame order, so in the values shown frame n is
   * 0x7f080178 + n; for example, frame 12 is 0x7f080184. A list of the fields is still the only
   * form that does not depend on no other name sorting between them.
   */
  public static final int main_pre_00 = 0x7f080178; // drawable/main_pre_00

  public static final int main_pre_01 = 0x7f080179; // drawable/main_pre_01

  public static final int main_pre_02 = 0x7f08017a; // drawable/main_pre_02

  public static final int main_pre_03 = 0x7f08017b; // drawable/main_pre_03

  public static final int main_pre_04 = 0x7f08017c; // drawable/main_pre_04

  public static final int main_pre_05 = 0x7f08017d; // drawable/main_pre_05

  public static final int main_pre_06 = 0x7f08017e; // drawable/main_pre_06

  public static final int main_pre_07 = 0x7f08017f; // drawable/main_pre_07

  public static final int main_pre_08 = 0x7f080180; // drawable/main_pre_08

  public static final int main_pre_09 = 0x7f080181; // drawable/main_pre_09

  public static final int main_pre_10 = 0x7f080182; // drawable/main_pre_10

  public static final int main_pre_11 = 0x7f080183; // drawable/main_pre_11

  public static final int main_pre_12 = 0x7f080184; // drawable/main_pre_12

  public static final int main_pre_13 = 0x7f080185; // drawable/main_pre_13

  public static final int main_pre_14 = 0x7f080186; // drawable/main_pre_14

  public static final int main_pre_15 = 0x7f080187; // drawable/main_pre_15

  public static final int main_pre_16 = 0x7f080188; // drawable/main_pre_16

  public static final int main_pre_17 = 0x7f080189; // drawable/main_pre_17

  public static final int main_pre_18 = 0x7f08018a; // drawable/main_pre_18

  public static final int main_pre_19 = 0x7f08018b; // drawable/main_pre_19

  /**
   * main_pull_down follows main_pre_19 directly, at 0x7f08018c. A loop that ran one past frame 19
   * would therefore return this drawable, not an error.
   */
  public static final int main_pull_down = 0x7f08018c; // drawable/main_pull_down

  public static final int main_pull_down_gray = 0x7f08018d; // drawable/main_pull_down_gray

  public static final int material_cursor_drawable = 0x7f08018f; // drawable/material_cursor_drawable

  public static final int material_ic_calendar_black_24dp = 0x7f080190; // drawable/material_ic_calendar_black_24dp

  public static final int material_ic_clear_black_24dp = 0x7f080191; // drawable/material_ic_clear_black_24dp

  public static final int material_ic_edit_black_24dp = 0x7f080192; // drawable/material_ic_edit_black_24dp

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080193; // drawable/material_ic_keyboard_arrow_left_black_24dp

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080194; // drawable/material_ic_keyboard_arrow_next_black_24dp

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080195; // drawable/material_ic_keyboard_arrow_previous_black_24dp

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080196; // drawable/material_ic_keyboard_arrow_right_black_24dp

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080197; // drawable/material_ic_menu_arrow_down_black_24dp

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080198; // drawable/material_ic_menu_arrow_up_black_24dp

  /**
   * module_life_refresh_000 to _019 hold twenty consecutive IDs, from 0x7f0801a8 to 0x7f0801bb.
   * Three-digit padding keeps frame order, so frame 7 is 0x7f0801a8 + 7 = 0x7f0801af.
   */
  public static final int module_life_refresh_000 = 0x7f0801a8; // drawable/module_life_refresh_000

  public static final int module_life_refresh_001 = 0x7f0801a9; // drawable/module_life_refresh_001

  public static final int module_life_refresh_002 = 0x7f0801aa; // drawable/module_life_refresh_002

  public static final int module_life_refresh_003 = 0x7f0801ab; // drawable/module_life_refresh_003

  public static final int module_life_refresh_004 = 0x7f0801ac; // drawable/module_life_refresh_004

  public static final int module_life_refresh_005 = 0x7f0801ad; // drawable/module_life_refresh_005

  public static final int module_life_refresh_006 = 0x7f0801ae; // drawable/module_life_refresh_006

  public static final int module_life_refresh_007 = 0x7f0801af; // drawable/module_life_refresh_007

  public static final int module_life_refresh_008 = 0x7f0801b0; // drawable/module_life_refresh_008

  public static final int module_life_refresh_009 = 0x7f0801b1; // drawable/module_life_refresh_009

  public static final int module_life_refresh_010 = 0x7f0801b2; // drawable/module_life_refresh_010

  public static final int module_life_refresh_011 = 0x7f0801b3; // drawable/module_life_refresh_011

  public static final int module_life_refresh_012 = 0x7f0801b4; // drawable/module_life_refresh_012

  public static final int module_life_refresh_013 = 0x7f0801b5; // drawable/module_life_refresh_013

  public static final int module_life_refresh_014 = 0x7f0801b6; // drawable/module_life_refresh_014

  public static final int module_life_refresh_015 = 0x7f0801b7; // drawable/module_life_refresh_015

  public static final int module_life_refresh_016 = 0x7f0801b8; // drawable/module_life_refresh_016

  public static final int module_life_refresh_017 = 0x7f0801b9; // drawable/module_life_refresh_017

  public static final int module_life_refresh_018 = 0x7f0801ba; // drawable/module_life_refresh_018

  public static final int module_life_refresh_019 = 0x7f0801bb; // drawable/module_life_refresh_019

  /**
   * mtrl_dialog_background at 0x7f0801bd follows the last module_life_refresh frame after one
   * unused index. The mtrl_ entries then run unbroken to 0x7f0801c6.
   */
  public static final int mtrl_dialog_background = 0x7f0801bd; // drawable/mtrl_dialog_background

  public static final int mtrl_dropdown_arrow = 0x7f0801be; // drawable/mtrl_dropdown_arrow

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801bf; // drawable/mtrl_ic_arrow_drop_down

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801c0; // drawable/mtrl_ic_arrow_drop_up

  public static final int mtrl_ic_cancel = 0x7f0801c1; // drawable/mtrl_ic_cancel

  public static final int mtrl_ic_error = 0x7f0801c2; // drawable/mtrl_ic_error

  public static final int mtrl_navigation_bar_item_background = 0x7f0801c3; // drawable/mtrl_navigation_bar_item_background

  public static final int mtrl_popupmenu_background = 0x7f0801c4; // drawable/mtrl_popupmenu_background

  public static final int mtrl_popupmenu_background_overlay = 0x7f0801c5; // drawable/mtrl_popupmenu_background_overlay

  public static final int mtrl_tabs_default_indicator = 0x7f0801c6; // drawable/mtrl_tabs_default_indicator

  public static final int navigation_empty_icon = 0x7f0801ca; // drawable/navigation_empty_icon

  /**
   * The notification_ and notify_ entries fill 0x7f0801cc to 0x7f0801d7 without a gap. Variants
   * such as _low, _normal and _pressed are separate constants rather than offsets from
   * notification_bg.
   */
  public static final int notification_action_background = 0x7f0801cc; // drawable/notification_action_background

  public static final int notification_bg = 0x7f0801cd; // drawable/notification_bg

  public static final int notification_bg_low = 0x7f0801ce; // drawable/notification_bg_low

  public static final int notification_bg_low_normal = 0x7f0801cf; // drawable/notification_bg_low_normal

  public static final int notification_bg_low_pressed = 0x7f0801d0; // drawable/notification_bg_low_pressed

  public static final int notification_bg_normal = 0x7f0801d1; // drawable/notification_bg_normal

  public static final int notification_bg_normal_pressed = 0x7f0801d2; // drawable/notification_bg_normal_pressed

  public static final int notification_icon_background = 0x7f0801d3; // drawable/notification_icon_background

  public static final int notification_template_icon_bg = 0x7f0801d4; // drawable/notification_template_icon_bg

  public static final int notification_template_icon_low_bg = 0x7f0801d5; // drawable/notification_template_icon_low_bg

  public static final int notification_tile_bg = 0x7f0801d6; // drawable/notification_tile_bg

  public static final int notify_panel_notification_icon_bg = 0x7f0801d7; // drawable/notify_panel_notification_icon_bg

  /**
   * The pin_input_ entries take 0x7f0801de to 0x7f0801e3. Selector, normal and pressed names are
   * ordered by spelling, so the selector comes before the states it names.
   */
  public static final int pin_input_keyboard_bg_selector = 0x7f0801de; // drawable/pin_input_keyboard_bg_selector

  public static final int pin_input_keyborad_bg_normal = 0x7f0801df; // drawable/pin_input_keyborad_bg_normal

  public static final int pin_input_keyborad_bg_pressed = 0x7f0801e0; // drawable/pin_input_keyborad_bg_pressed

  public static final int pin_input_view_checked = 0x7f0801e1; // drawable/pin_input_view_checked

  public static final int pin_input_view_selector = 0x7f0801e2; // drawable/pin_input_view_selector

  public static final int pin_input_view_unchecked = 0x7f0801e3; // drawable/pin_input_view_unchecked

  /**
   * shape_red_dot at 0x7f08022b follows pin_input_view_unchecked at 0x7f0801e3, a jump of 72, the
   * widest gap in this class.
   */
  public static final int shape_red_dot = 0x7f08022b; // drawable/shape_red_dot

  public static final int shape_retry_button = 0x7f08022c; // drawable/shape_retry_button

  /**
   * The standard_bg_btn_ entries run unbroken from 0x7f080243 to 0x7f08024f. standard_bg_tips then
   * skips 0x250 and lands at 0x7f080251.
   */
  public static final int standard_bg_btn_disabled = 0x7f080243; // drawable/standard_bg_btn_disabled

  public static final int standard_bg_btn_line_normal = 0x7f080244; // drawable/standard_bg_btn_line_normal

  public static final int standard_bg_btn_line_pressed = 0x7f080245; // drawable/standard_bg_btn_line_pressed

  public static final int standard_bg_btn_line_primary = 0x7f080246; // drawable/standard_bg_btn_line_primary

  public static final int standard_bg_btn_line_red = 0x7f080247; // drawable/standard_bg_btn_line_red

  public static final int standard_bg_btn_line_red_normal = 0x7f080248; // drawable/standard_bg_btn_line_red_normal

  public static final int standard_bg_btn_line_red_pressed = 0x7f080249; // drawable/standard_bg_btn_line_red_pressed

  public static final int standard_bg_btn_linear = 0x7f08024a; // drawable/standard_bg_btn_linear

  public static final int standard_bg_btn_normal = 0x7f08024b; // drawable/standard_bg_btn_normal

  public static final int standard_bg_btn_pressed = 0x7f08024c; // drawable/standard_bg_btn_pressed

  public static final int standard_bg_btn_primary = 0x7f08024d; // drawable/standard_bg_btn_primary

  public static final int standard_bg_btn_primary_disabled = 0x7f08024e; // drawable/standard_bg_btn_primary_disabled

  public static final int standard_bg_btn_secondary = 0x7f08024f; // drawable/standard_bg_btn_secondary

  public static final int standard_bg_tips = 0x7f080251; // drawable/standard_bg_tips

  public static final int standard_button_background = 0x7f080252; // drawable/standard_button_background

  public static final int test_custom_background = 0x7f080255; // drawable/test_custom_background

  /**
   * tooltip_frame_dark and tooltip_frame_light are adjacent, at 0x7f08025b and 0x7f08025c, with
   * dark first, as in the holo pairs.
   */
  public static final int tooltip_frame_dark = 0x7f08025b; // drawable/tooltip_frame_dark

  public static final int tooltip_frame_light = 0x7f08025c; // drawable/tooltip_frame_light

  /**
   * The ucrop_ entries fill 0x7f080260 to 0x7f080272 without a gap, and utils_toast_bg follows at
   * 0x7f080273.
   */
  public static final int ucrop_crop = 0x7f080260; // drawable/ucrop_crop

  public static final int ucrop_ic_angle = 0x7f080261; // drawable/ucrop_ic_angle

  public static final int ucrop_ic_crop = 0x7f080262; // drawable/ucrop_ic_crop

  public static final int ucrop_ic_crop_unselected = 0x7f080263; // drawable/ucrop_ic_crop_unselected

  public static final int ucrop_ic_cross = 0x7f080264; // drawable/ucrop_ic_cross

  public static final int ucrop_ic_done = 0x7f080265; // drawable/ucrop_ic_done

  public static final int ucrop_ic_next = 0x7f080266; // drawable/ucrop_ic_next

  public static final int ucrop_ic_reset = 0x7f080267; // drawable/ucrop_ic_reset

  public static final int ucrop_ic_rotate = 0x7f080268; // drawable/ucrop_ic_rotate

  public static final int ucrop_ic_rotate_unselected = 0x7f080269; // drawable/ucrop_ic_rotate_unselected

  public static final int ucrop_ic_scale = 0x7f08026a; // drawable/ucrop_ic_scale

  public static final int ucrop_ic_scale_unselected = 0x7f08026b; // drawable/ucrop_ic_scale_unselected

  public static final int ucrop_rotate = 0x7f08026c; // drawable/ucrop_rotate

  public static final int ucrop_scale = 0x7f08026d; // drawable/ucrop_scale

  public static final int ucrop_shadow_upside = 0x7f08026e; // drawable/ucrop_shadow_upside

  public static final int ucrop_vector_ic_crop = 0x7f08026f; // drawable/ucrop_vector_ic_crop

  public static final int ucrop_vector_loader = 0x7f080270; // drawable/ucrop_vector_loader

  public static final int ucrop_vector_loader_animated = 0x7f080271; // drawable/ucrop_vector_loader_animated

  public static final int ucrop_wrapper_controls_shape = 0x7f080272; // drawable/ucrop_wrapper_controls_shape

  public static final int utils_toast_bg = 0x7f080273; // drawable/utils_toast_bg

  /**
   * wheel_bg at 0x7f08027a follows utils_toast_bg at 0x7f080273 after six unused indices.
   */
  public static final int wheel_bg = 0x7f08027a; // drawable/wheel_bg

  /**
   * wheel_val, at 0x7f08027b, is the highest value. The 334 fields spread over 629 possible
   * indices, from 0x0007 to 0x027b, so an array sized by field count cannot be indexed by the low
   * bits of an ID.
   */
  public static final int wheel_val = 0x7f08027b; // drawable/wheel_val

  /**
   * The constructor is private and empty, so no instance can be made outside this class. Every
   * member is static, so an instance would hold nothing anyway.
   */
  private R$drawable() {
  }
}
