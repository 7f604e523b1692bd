/*
 * Names int constants from 0x7f070086 upward in character-code order of the names. All are
 * compile-time constants in a final class whose private constructor blocks instances, so they are
 * read only as static fields, and readers keep copied values until recompiled.
 */
package com.lanmetor.warehouse;

public final class R$drawable {
  public static final int arrow_down = 0x7f070086;

  public static final int arrow_up = 0x7f070087;

  public static final int bg_line = 0x7f07008a;

  public static final int bg_vip = 0x7f07008b;

  public static final int bg_vip_extra = 0x7f07008c;

  public static final int blue_header = 0x7f07008d;

  public static final int blue_shape_ring = 0x7f07008e;

  public static final int bottom_radius_2f = 0x7f07008f;

  /**
   * captcha_refresh here (0x7f070099) is a different constant from R$id.captcha_refresh
   * (0x7f0800af); the shared name carries no shared value.
   */
  public static final int captcha_close_dialog = 0x7f070098;

  public static final int captcha_refresh = 0x7f070099;

  /**
   * check_box_selector_green (0x7f07009b) sits directly after check_box_selector (0x7f07009a),
   * since a name that extends another sorts right after it.
   */
  public static final int check_box_selector = 0x7f07009a;

  public static final int check_box_selector_green = 0x7f07009b;

  public static final int grad_orange_shape = 0x7f0700a1;

  public static final int grad_shape = 0x7f0700a2;

  public static final int grad_shape_2 = 0x7f0700a3;

  public static final int grey_shape_ring = 0x7f0700a4;

  public static final int ic_buyer_registration_tab = 0x7f0700a5;

  public static final int ic_company_switch = 0x7f0700a7;

  public static final int ic_cost_report = 0x7f0700a8;

  public static final int ic_cost_setting_tab = 0x7f0700a9;

  public static final int ic_credit_management_tab = 0x7f0700aa;

  public static final int ic_down_up = 0x7f0700ab;

  public static final int ic_finance_tab = 0x7f0700ac;

  public static final int ic_handle_report = 0x7f0700ad;

  public static final int ic_in_stock_report = 0x7f0700ae;

  public static final int ic_inbound_order_management_tab = 0x7f0700af;

  public static final int ic_income_report = 0x7f0700b0;

  public static final int ic_inventory_check_tab = 0x7f0700b1;

  /**
   * ic_launcher_background and ic_launcher_foreground are 0x7f0700b3 and 0x7f0700b4;
   * R$mipmap.ic_launcher is a separate constant, 0x7f0d0008.
   */
  public static final int ic_launcher_background = 0x7f0700b3;

  public static final int ic_launcher_foreground = 0x7f0700b4;

  public static final int ic_mine_about_us = 0x7f0700b8;

  public static final int ic_mine_common_problem = 0x7f0700b9;

  public static final int ic_mine_contact_customer_service = 0x7f0700ba;

  public static final int ic_mine_invite_friends = 0x7f0700bb;

  public static final int ic_mine_privacy_policy = 0x7f0700bc;

  public static final int ic_mine_setting = 0x7f0700bd;

  public static final int ic_mine_update = 0x7f0700be;

  public static final int ic_operate_report = 0x7f0700c3;

  public static final int ic_operation_tab = 0x7f0700c4;

  public static final int ic_order_split_tab = 0x7f0700c5;

  public static final int ic_preview_close = 0x7f0700c6;

  public static final int ic_purchase_registration_tab = 0x7f0700c7;

  public static final int ic_purchase_report = 0x7f0700c8;

  public static final int ic_purchase_tab = 0x7f0700c9;

  public static final int ic_receivable_report = 0x7f0700ca;

  public static final int ic_report_tab = 0x7f0700cb;

  public static final int ic_sales_billing_tab = 0x7f0700cc;

  public static final int ic_sales_report = 0x7f0700cd;

  public static final int ic_select = 0x7f0700ce;

  public static final int ic_select_gray = 0x7f0700cf;

  public static final int ic_setting_tab = 0x7f0700d0;

  public static final int ic_share_black = 0x7f0700d1;

  public static final int ic_supplier_tab = 0x7f0700d2;

  public static final int ic_unlogin_header = 0x7f0700d3;

  public static final int ic_vip_default = 0x7f0700d4;

  public static final int ic_vip_selected = 0x7f0700d5;

  public static final int ic_ware_house_tab = 0x7f0700d6;

  public static final int ic_warehousing_registration_tab = 0x7f0700d7;

  /**
   * icon_slide_bar (0x7f0700d8) follows ic_warehousing_registration_tab (0x7f0700d7) because at
   * the third character the underscore of ic_ sorts below the o of icon, which places every ic_
   * name in this class ahead of both icon names.
   */
  public static final int icon_slide_bar = 0x7f0700d8;

  public static final int icon_store_tab = 0x7f0700d9;

  public static final int key_grad_shape = 0x7f0700da;

  public static final int pay_selected_bg = 0x7f070104;

  public static final int payment_shape = 0x7f070105;

  public static final int pick_picture_num_bg = 0x7f070106;

  public static final int pick_picture_selector = 0x7f070107;

  public static final int red_circle_shape = 0x7f070145;

  public static final int red_shape_ring = 0x7f070146;

  public static final int selector_pay_unit = 0x7f070147;

  public static final int selector_unit = 0x7f070148;

  public static final int sex_selector = 0x7f070149;

  /**
   * shape_12_radius_1f and shape_12_radius_2f (0x7f07014a, 0x7f07014b) open the shape_ run, right
   * after sex_selector, because digits sort below letters.
   */
  public static final int shape_12_radius_1f = 0x7f07014a;

  public static final int shape_12_radius_2f = 0x7f07014b;

  public static final int shape_33whitle_radius = 0x7f07014c;

  public static final int shape_blue_radius = 0x7f07014d;

  public static final int shape_circle_ffa34e = 0x7f07014e;

  public static final int shape_grey_radius = 0x7f07014f;

  public static final int shape_group_radius = 0x7f070150;

  public static final int shape_left_radius_2f = 0x7f070151;

  public static final int shape_radius_2f = 0x7f070152;

  public static final int shape_radius_da = 0x7f070153;

  public static final int shape_radius_f0 = 0x7f070154;

  public static final int shape_radius_f8 = 0x7f070155;

  public static final int shape_right_radius_2f = 0x7f070156;

  public static final int shape_top_radius = 0x7f070157;

  public static final int shape_vip_top_bg = 0x7f070158;

  public static final int shape_white_radius = 0x7f070159;

  /**
   * top_radius_2f (0x7f07015e) and white_shape (0x7f070175) hold the two highest values in this
   * class.
   */
  public static final int top_radius_2f = 0x7f07015e;

  public static final int white_shape = 0x7f070175;

  private R$drawable() {}
}
