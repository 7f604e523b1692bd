/*
 * Holds named int constants that other code uses as handles for drawable resources, in the layout
 * of an Android generated R class. Each field is a public static final int, so any caller can read
 * it without an instance. The private constructor means the class is never instantiated. Within
 * this class, alphabetical name order matches ascending value order. There is no shared mutable
 * state and no required call order.
 */
package com.google.android.material;

/**
 * Being final with only static members, the class serves purely as a namespace for IDs. Because
 * each field is a compile-time constant, Java inlines its value into every class that reads it, so
 * an edited value reaches callers only after they are recompiled too.
 */
public final class R$drawable {
  /**
   * This is the smallest value here, 2131165239; the next field is exactly one higher, 2131165240.
   * From here the values keep rising in steps of one until the first gap further down.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165239;
  
  public static final int abc_action_bar_item_background_material = 2131165240;
  
  public static final int abc_btn_borderless_material = 2131165241;
  
  public static final int abc_btn_check_material = 2131165242;
  
  public static final int abc_btn_check_material_anim = 2131165243;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165244;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165245;
  
  public static final int abc_btn_colored_material = 2131165246;
  
  public static final int abc_btn_default_mtrl_shape = 2131165247;
  
  public static final int abc_btn_radio_material = 2131165248;
  
  public static final int abc_btn_radio_material_anim = 2131165249;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165250;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165251;
  
  /**
   * Nearby pairs such as these two names ending 00001 and 00012 get consecutive IDs, 2131165252
   * and 2131165253. The numeric suffixes in the names have no arithmetic link to the IDs.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165252;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165253;
  
  public static final int abc_cab_background_internal_bg = 2131165254;
  
  public static final int abc_cab_background_top_material = 2131165255;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131165256;
  
  public static final int abc_control_background_material = 2131165257;
  
  public static final int abc_dialog_material_background = 2131165258;
  
  public static final int abc_edit_text_material = 2131165259;
  
  public static final int abc_ic_ab_back_material = 2131165260;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165261;
  
  public static final int abc_ic_clear_material = 2131165262;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165263;
  
  public static final int abc_ic_go_search_api_material = 2131165264;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165265;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165266;
  
  public static final int abc_ic_menu_overflow_material = 2131165267;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165268;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165269;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165270;
  
  public static final int abc_ic_search_api_material = 2131165271;
  
  public static final int abc_ic_voice_search_api_material = 2131165272;
  
  public static final int abc_item_background_holo_dark = 2131165273;
  
  public static final int abc_item_background_holo_light = 2131165274;
  
  public static final int abc_list_divider_material = 2131165275;
  
  public static final int abc_list_divider_mtrl_alpha = 2131165276;
  
  public static final int abc_list_focused_holo = 2131165277;
  
  public static final int abc_list_longpressed_holo = 2131165278;
  
  public static final int abc_list_pressed_holo_dark = 2131165279;
  
  public static final int abc_list_pressed_holo_light = 2131165280;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131165281;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131165282;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131165283;
  
  public static final int abc_list_selector_disabled_holo_light = 2131165284;
  
  public static final int abc_list_selector_holo_dark = 2131165285;
  
  public static final int abc_list_selector_holo_light = 2131165286;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165287;
  
  public static final int abc_popup_background_mtrl_mult = 2131165288;
  
  public static final int abc_ratingbar_indicator_material = 2131165289;
  
  public static final int abc_ratingbar_material = 2131165290;
  
  public static final int abc_ratingbar_small_material = 2131165291;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165292;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165293;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165294;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165295;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131165296;
  
  public static final int abc_seekbar_thumb_material = 2131165297;
  
  public static final int abc_seekbar_tick_mark_material = 2131165298;
  
  public static final int abc_seekbar_track_material = 2131165299;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131165300;
  
  public static final int abc_spinner_textfield_background_material = 2131165301;
  
  /**
   * The values are not contiguous. abc_spinner_textfield_background_material is 2131165301 and
   * this one is 2131165304, skipping two numbers. Code must never derive one ID by adding an
   * offset to another; it should always name the constant.
   */
  public static final int abc_switch_thumb_material = 2131165304;
  
  public static final int abc_switch_track_mtrl_alpha = 2131165305;
  
  public static final int abc_tab_indicator_material = 2131165306;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131165307;
  
  public static final int abc_text_cursor_material = 2131165308;
  
  /**
   * This is another gap: the previous field is 2131165308 and this one is 2131165312, three values
   * apart. Any table indexed by ID minus the first ID would therefore have unused slots.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131165312;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131165313;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165314;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131165315;
  
  public static final int abc_textfield_search_material = 2131165316;
  
  public static final int abc_vector_test = 2131165317;
  
  /**
   * The avd_ pair comes after the last abc_ entry, 2131165317, and starts at 2131165320. This
   * keeps the rule that a name later in the alphabet has a larger value.
   */
  public static final int avd_hide_password = 2131165320;
  
  public static final int avd_show_password = 2131165321;
  
  /**
   * The btn_ group runs from 2131165328 to 2131165335 with no gaps. Its eight entries pair static
   * states with transition animations by name only; nothing in this class links them.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165328;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165329;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131165330;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165331;
  
  public static final int btn_radio_off_mtrl = 2131165332;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165333;
  
  public static final int btn_radio_on_mtrl = 2131165334;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165335;
  
  /**
   * The design_ entries begin at 2131165340, five above the last btn_ value, and run contiguously
   * to 2131165344.
   */
  public static final int design_fab_background = 2131165340;
  
  public static final int design_ic_visibility = 2131165341;
  
  public static final int design_ic_visibility_off = 2131165342;
  
  public static final int design_password_eye = 2131165343;
  
  public static final int design_snackbar_background = 2131165344;
  
  /**
   * The jump from 2131165344 to 2131165350, and then to 2131165362 on the next field, shows that
   * neighbouring names can be far apart in value. Comparisons between IDs should use equality
   * only, never ranges.
   */
  public static final int ic_clock_black_24dp = 2131165350;
  
  public static final int ic_keyboard_black_24dp = 2131165362;
  
  /**
   * ic_m3_ names sort before ic_mtrl_ names, and their values, 2131165365 to 2131165367, sit below
   * the ic_mtrl_ values starting at 2131165375, consistent with the name ordering.
   */
  public static final int ic_m3_chip_check = 2131165365;
  
  public static final int ic_m3_chip_checked_circle = 2131165366;
  
  public static final int ic_m3_chip_close = 2131165367;
  
  public static final int ic_mtrl_checked_circle = 2131165375;
  
  public static final int ic_mtrl_chip_checked_black = 2131165376;
  
  public static final int ic_mtrl_chip_checked_circle = 2131165377;
  
  public static final int ic_mtrl_chip_close_circle = 2131165378;
  
  /**
   * The m3_ group starts at 2131165403, 25 above the last ic_ value of 2131165378. From here the
   * values run without gaps through material_, mtrl_, navigation_, notification_ and notify_ names
   * up to 2131165443.
   */
  public static final int m3_appbar_background = 2131165403;
  
  public static final int m3_popupmenu_background_overlay = 2131165404;
  
  public static final int m3_radiobutton_ripple = 2131165405;
  
  public static final int m3_selection_control_ripple = 2131165406;
  
  public static final int m3_tabs_background = 2131165407;
  
  public static final int m3_tabs_line_indicator = 2131165408;
  
  public static final int m3_tabs_rounded_line_indicator = 2131165409;
  
  public static final int m3_tabs_transparent_background = 2131165410;
  
  /**
   * The material_ entries fill 2131165411 to 2131165420 in unbroken sequence, directly after the
   * last m3_ value, 2131165410.
   */
  public static final int material_cursor_drawable = 2131165411;
  
  public static final int material_ic_calendar_black_24dp = 2131165412;
  
  public static final int material_ic_clear_black_24dp = 2131165413;
  
  public static final int material_ic_edit_black_24dp = 2131165414;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165415;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165416;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165417;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165418;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131165419;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131165420;
  
  /**
   * The mtrl_ entries continue the same run, from 2131165421 to 2131165430, so these IDs are
   * adjacent to the material_ block without sharing any value.
   */
  public static final int mtrl_dialog_background = 2131165421;
  
  public static final int mtrl_dropdown_arrow = 2131165422;
  
  public static final int mtrl_ic_arrow_drop_down = 2131165423;
  
  public static final int mtrl_ic_arrow_drop_up = 2131165424;
  
  public static final int mtrl_ic_cancel = 2131165425;
  
  public static final int mtrl_ic_error = 2131165426;
  
  public static final int mtrl_navigation_bar_item_background = 2131165427;
  
  public static final int mtrl_popupmenu_background = 2131165428;
  
  public static final int mtrl_popupmenu_background_overlay = 2131165429;
  
  public static final int mtrl_tabs_default_indicator = 2131165430;
  
  public static final int navigation_empty_icon = 2131165431;
  
  /**
   * The notification_ entries use 2131165432 to 2131165442, and notify_panel_notification_icon_bg
   * takes 2131165443. No value repeats anywhere in the class, so any ID identifies exactly one
   * name here.
   */
  public static final int notification_action_background = 2131165432;
  
  public static final int notification_bg = 2131165433;
  
  public static final int notification_bg_low = 2131165434;
  
  public static final int notification_bg_low_normal = 2131165435;
  
  public static final int notification_bg_low_pressed = 2131165436;
  
  public static final int notification_bg_normal = 2131165437;
  
  public static final int notification_bg_normal_pressed = 2131165438;
  
  public static final int notification_icon_background = 2131165439;
  
  public static final int notification_template_icon_bg = 2131165440;
  
  public static final int notification_template_icon_low_bg = 2131165441;
  
  public static final int notification_tile_bg = 2131165442;
  
  public static final int notify_panel_notification_icon_bg = 2131165443;
  
  /**
   * The largest gap in the class falls here: from 2131165443 to 2131165530, a difference of 87.
   */
  public static final int test_custom_background = 2131165530;
  
  /**
   * The two tooltip_frame_ values, 2131165532 and 2131165533, are the highest in the class. They
   * are one apart, and one value lies between them and test_custom_background.
   */
  public static final int tooltip_frame_dark = 2131165532;
  
  public static final int tooltip_frame_light = 2131165533;
  
  /**
   * Making the constructor private stops any code outside the class from creating an instance.
   * This is consistent with the class holding nothing but static constants.
   */
  private R$drawable() {}
}
