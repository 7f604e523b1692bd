/*
 * Names int constants in the 0x7f12 range ordered by character code: Theme_WareHouse, the only
 * name starting with an uppercase letter, has the lowest value, 0x7f120268, and the rest lie
 * between 0x7f120429 and 0x7f120457.
 */
package com.lanmetor.warehouse;

public final class R$style {
  public static final int Theme_WareHouse = 0x7f120268;

  public static final int black_spinner_style = 0x7f120429;

  public static final int checkbox_green_style = 0x7f12042b;

  public static final int checkbox_style = 0x7f12042c;

  public static final int connect_style = 0x7f12042d;

  public static final int edit_33_14 = 0x7f12042e;

  /**
   * edit_33_14_no_padding (0x7f12042f) follows edit_33_14 (0x7f12042e) directly as its extension
   * and is a separate constant.
   */
  public static final int edit_33_14_no_padding = 0x7f12042f;

  public static final int edit_33_18 = 0x7f120430;

  public static final int edit_cc_14 = 0x7f120431;

  public static final int grey_spinner_style = 0x7f120432;

  public static final int line_f0 = 0x7f120433;

  public static final int line_f8 = 0x7f120434;

  public static final int line_f9 = 0x7f120435;

  public static final int line_white = 0x7f120436;

  /**
   * right_icon here (0x7f120437) is unrelated to R$id.right_icon (0x7f080352).
   */
  public static final int right_icon = 0x7f120437;

  public static final int split_time_spinner = 0x7f120438;

  public static final int split_time_style = 0x7f120439;

  public static final int store_black_spinner_10padding_style = 0x7f12043a;

  public static final int style_white_bg = 0x7f12043b;

  /**
   * The text_ names sort by the characters after text_, so text_27_14 precedes text_2f_12 because
   * 7 sorts below f, and text_99_16 precedes text_b2ff_12 because digits sort below letters.
   */
  public static final int text_27_14 = 0x7f12043c;

  public static final int text_2f_12 = 0x7f12043d;

  public static final int text_2f_14 = 0x7f12043e;

  public static final int text_2f_16 = 0x7f12043f;

  public static final int text_33_12 = 0x7f120440;

  public static final int text_33_14 = 0x7f120441;

  public static final int text_33_16 = 0x7f120442;

  public static final int text_33_18 = 0x7f120443;

  public static final int text_4f_12 = 0x7f120444;

  public static final int text_4f_14 = 0x7f120445;

  public static final int text_99_12 = 0x7f120446;

  public static final int text_99_14 = 0x7f120447;

  public static final int text_99_16 = 0x7f120448;

  public static final int text_b2ff_12 = 0x7f120449;

  public static final int text_black_12 = 0x7f12044a;

  public static final int text_black_14 = 0x7f12044b;

  public static final int text_black_16 = 0x7f12044c;

  public static final int text_black_20 = 0x7f12044d;

  public static final int text_cc_14 = 0x7f12044e;

  public static final int text_eb_10 = 0x7f12044f;

  public static final int text_eb_14 = 0x7f120450;

  public static final int text_white_12 = 0x7f120451;

  public static final int text_white_14 = 0x7f120452;

  public static final int text_white_16 = 0x7f120453;

  public static final int text_white_18 = 0x7f120454;

  public static final int time_black_selector = 0x7f120455;

  public static final int time_grey_selector = 0x7f120456;

  public static final int time_white_bg_selector = 0x7f120457;

  private R$style() {}
}
