/*
 * Names 86 int constants whose values run one apart from 0x7f0d0000 (bg_invite) to 0x7f0d0055
 * (img_data_empty) in character-code order of the names, so a value minus 0x7f0d0000 gives its
 * position in the list, counted from zero.
 */
package com.lanmetor.warehouse;

public final class R$mipmap {
  public static final int bg_invite = 0x7f0d0000;

  public static final int btn_vip = 0x7f0d0001;

  public static final int ic_alipay = 0x7f0d0002;

  public static final int ic_change = 0x7f0d0003;

  public static final int ic_checked = 0x7f0d0004;

  public static final int ic_delete_gray = 0x7f0d0005;

  public static final int ic_gold = 0x7f0d0006;

  public static final int ic_gold_default = 0x7f0d0007;

  /**
   * ic_launcher here (0x7f0d0008) is separate from R$drawable.ic_launcher_background and
   * ic_launcher_foreground.
   */
  public static final int ic_launcher = 0x7f0d0008;

  public static final int ic_mine_member = 0x7f0d0009;

  public static final int ic_mine_merchant = 0x7f0d000a;

  public static final int ic_pay_default = 0x7f0d000b;

  public static final int ic_pay_fail = 0x7f0d000c;

  public static final int ic_pay_selected = 0x7f0d000d;

  public static final int ic_pay_success = 0x7f0d000e;

  public static final int ic_sales_report_tab = 0x7f0d000f;

  public static final int ic_store_manager = 0x7f0d0010;

  public static final int ic_user = 0x7f0d0011;

  public static final int ic_vip_check = 0x7f0d0012;

  public static final int ic_vip_open_btn = 0x7f0d0013;

  public static final int ic_vip_triangle = 0x7f0d0014;

  /**
   * ic_wx (0x7f0d0015) is the last ic_ name and icon_arrow_right (0x7f0d0016) the first icon_
   * name, because at the third character the underscore sorts below o.
   */
  public static final int ic_wx = 0x7f0d0015;

  public static final int icon_arrow_right = 0x7f0d0016;

  public static final int icon_back = 0x7f0d0017;

  public static final int icon_big_fruit = 0x7f0d0018;

  public static final int icon_black_address = 0x7f0d0019;

  public static final int icon_black_down_arrow = 0x7f0d001a;

  public static final int icon_blue_circle_add = 0x7f0d001b;

  public static final int icon_blue_selected = 0x7f0d001c;

  public static final int icon_center_vip_bg = 0x7f0d001d;

  public static final int icon_check_result = 0x7f0d001e;

  public static final int icon_check_search = 0x7f0d001f;

  public static final int icon_circle_dot_add = 0x7f0d0020;

  public static final int icon_close = 0x7f0d0021;

  public static final int icon_connect = 0x7f0d0022;

  public static final int icon_credit = 0x7f0d0023;

  public static final int icon_delete = 0x7f0d0024;

  public static final int icon_dialog_close = 0x7f0d0025;

  public static final int icon_double_left = 0x7f0d0026;

  public static final int icon_double_right = 0x7f0d0027;

  public static final int icon_down = 0x7f0d0028;

  public static final int icon_edit_text = 0x7f0d0029;

  public static final int icon_empty = 0x7f0d002a;

  public static final int icon_finance = 0x7f0d002b;

  public static final int icon_gold_member = 0x7f0d002c;

  public static final int icon_grey_add = 0x7f0d002d;

  public static final int icon_grey_arrow_down = 0x7f0d002e;

  public static final int icon_grey_member = 0x7f0d002f;

  public static final int icon_header_employee = 0x7f0d0030;

  public static final int icon_home_add = 0x7f0d0031;

  public static final int icon_key_board_close = 0x7f0d0032;

  public static final int icon_left_arrow = 0x7f0d0033;

  public static final int icon_location = 0x7f0d0034;

  public static final int icon_now_end = 0x7f0d0035;

  public static final int icon_operation = 0x7f0d0036;

  public static final int icon_person_header = 0x7f0d0037;

  public static final int icon_photo = 0x7f0d0038;

  public static final int icon_purchase = 0x7f0d0039;

  public static final int icon_right_black = 0x7f0d003a;

  public static final int icon_sale_manager = 0x7f0d003b;

  public static final int icon_search = 0x7f0d003c;

  public static final int icon_selected_blue_arrow = 0x7f0d003d;

  public static final int icon_selected_box = 0x7f0d003e;

  public static final int icon_selected_box_green = 0x7f0d003f;

  public static final int icon_share_wx = 0x7f0d0040;

  public static final int icon_shop_car = 0x7f0d0041;

  public static final int icon_store = 0x7f0d0042;

  public static final int icon_store_card_bg = 0x7f0d0043;

  public static final int icon_store_mid = 0x7f0d0044;

  public static final int icon_supplier_header = 0x7f0d0045;

  /**
   * The icon_tab_ entries come in pairs ending _c and _g, each _c one below its partner, for
   * example icon_tab_car_c 0x7f0d0046 and icon_tab_car_g 0x7f0d0047; the pairs run car, home, msg,
   * my, team.
   */
  public static final int icon_tab_car_c = 0x7f0d0046;

  public static final int icon_tab_car_g = 0x7f0d0047;

  public static final int icon_tab_home_c = 0x7f0d0048;

  public static final int icon_tab_home_g = 0x7f0d0049;

  public static final int icon_tab_msg_c = 0x7f0d004a;

  public static final int icon_tab_msg_g = 0x7f0d004b;

  public static final int icon_tab_my_c = 0x7f0d004c;

  public static final int icon_tab_my_g = 0x7f0d004d;

  public static final int icon_tab_team_c = 0x7f0d004e;

  public static final int icon_tab_team_g = 0x7f0d004f;

  /**
   * icon_un_selected_box (0x7f0d0050) lies far from icon_selected_box (0x7f0d003e) because un
   * sorts after tab and after the other icon_ names.
   */
  public static final int icon_un_selected_box = 0x7f0d0050;

  public static final int icon_vip_bg_dot = 0x7f0d0051;

  public static final int icon_ware_house = 0x7f0d0052;

  public static final int icon_white_back = 0x7f0d0053;

  public static final int icon_white_down_arrow = 0x7f0d0054;

  public static final int img_data_empty = 0x7f0d0055;

  private R$mipmap() {}
}
