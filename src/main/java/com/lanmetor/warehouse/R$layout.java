/*
 * Names int constants in the 0x7f0b range whose values rise from 0x7f0b001c to 0x7f0b0165 as the
 * names run in character-code order, so the activity_ names come first and way_item_layout last.
 * Names are used exactly as spelled, odd spellings included, because a Java field reference must
 * match character for character.
 */
package com.lanmetor.warehouse;

public final class R$layout {
  public static final int activity_add_inbound_order = 0x7f0b001c;

  public static final int activity_add_ware = 0x7f0b001d;

  public static final int activity_batch_cost_report = 0x7f0b001e;

  public static final int activity_change = 0x7f0b001f;

  public static final int activity_choose_bank = 0x7f0b0020;

  /**
   * activity_choose_commodity_type_acitivy must be referenced with this spelling; it still sorts
   * by its earlier characters, between activity_choose_bank (0x7f0b0020) and activity_choose_ware
   * (0x7f0b0022).
   */
  public static final int activity_choose_commodity_type_acitivy = 0x7f0b0021;

  public static final int activity_choose_ware = 0x7f0b0022;

  public static final int activity_commodity_list = 0x7f0b0023;

  public static final int activity_company_information = 0x7f0b0024;

  public static final int activity_cost_detail_layout = 0x7f0b0025;

  public static final int activity_cost_registration = 0x7f0b0026;

  public static final int activity_cost_report = 0x7f0b0027;

  public static final int activity_cost_setting = 0x7f0b0028;

  public static final int activity_credit_detail = 0x7f0b0029;

  public static final int activity_credit_info = 0x7f0b002a;

  public static final int activity_credit_layout = 0x7f0b002b;

  public static final int activity_edit_profile = 0x7f0b002c;

  public static final int activity_employee_detail = 0x7f0b002d;

  public static final int activity_employee_list = 0x7f0b002e;

  public static final int activity_finance_home = 0x7f0b002f;

  public static final int activity_image_photo = 0x7f0b0030;

  /**
   * activity_in_come_report_layout (0x7f0b0031) precedes activity_inbound_order (0x7f0b0033)
   * because the underscore sorts below b, and activity_inbound_order precedes
   * activity_instock_report_layout (0x7f0b0035) because b sorts below s.
   */
  public static final int activity_in_come_report_layout = 0x7f0b0031;

  public static final int activity_in_stock_report_detail = 0x7f0b0032;

  public static final int activity_inbound_order = 0x7f0b0033;

  public static final int activity_inbound_order_detail = 0x7f0b0034;

  public static final int activity_instock_report_layout = 0x7f0b0035;

  public static final int activity_inventory_check = 0x7f0b0036;

  public static final int activity_invite = 0x7f0b0037;

  public static final int activity_main = 0x7f0b0038;

  public static final int activity_map_address = 0x7f0b0039;

  public static final int activity_mine_info = 0x7f0b003a;

  public static final int activity_operating_statement = 0x7f0b003b;

  public static final int activity_operation_home = 0x7f0b003c;

  public static final int activity_order_split = 0x7f0b003d;

  public static final int activity_order_split_list = 0x7f0b003e;

  public static final int activity_pay_result = 0x7f0b003f;

  public static final int activity_pending_order_list = 0x7f0b0040;

  public static final int activity_privacy = 0x7f0b0041;

  public static final int activity_profile_home = 0x7f0b0042;

  public static final int activity_purchase_detail = 0x7f0b0043;

  public static final int activity_purchase_home = 0x7f0b0044;

  public static final int activity_purchase_record = 0x7f0b0045;

  public static final int activity_purchase_registration = 0x7f0b0046;

  public static final int activity_purchase_registration_list = 0x7f0b0047;

  public static final int activity_purchase_registration_single = 0x7f0b0048;

  public static final int activity_purchase_report_layout = 0x7f0b0049;

  public static final int activity_register_ware_house = 0x7f0b004a;

  public static final int activity_report_home = 0x7f0b004b;

  public static final int activity_role_permission = 0x7f0b004c;

  public static final int activity_sale_recording = 0x7f0b004d;

  public static final int activity_sale_report = 0x7f0b004e;

  public static final int activity_sales_billing = 0x7f0b004f;

  public static final int activity_search_commodity = 0x7f0b0050;

  public static final int activity_seller_list = 0x7f0b0051;

  public static final int activity_side_bar = 0x7f0b0052;

  public static final int activity_store = 0x7f0b0053;

  public static final int activity_store_info = 0x7f0b0054;

  public static final int activity_store_manager = 0x7f0b0055;

  public static final int activity_supplier_detail = 0x7f0b0056;

  public static final int activity_supplier_layout = 0x7f0b0057;

  public static final int activity_user_setting = 0x7f0b0058;

  public static final int activity_vip = 0x7f0b0059;

  /**
   * The activity_ware_house_ names run 0x7f0b005a to 0x7f0b005f in the order check, check_detail,
   * check_detail2, detail, home, record; check_detail sorts before check_detail2 because the
   * shorter name ends first.
   */
  public static final int activity_ware_house_check = 0x7f0b005a;

  public static final int activity_ware_house_check_detail = 0x7f0b005b;

  public static final int activity_ware_house_check_detail2 = 0x7f0b005c;

  public static final int activity_ware_house_detail = 0x7f0b005d;

  public static final int activity_ware_house_home = 0x7f0b005e;

  public static final int activity_ware_house_record = 0x7f0b005f;

  public static final int add_in_bound_item_layout = 0x7f0b0060;

  public static final int address_item_layout = 0x7f0b0061;

  public static final int bank_item_layout = 0x7f0b0063;

  public static final int batch_cost_item_layout = 0x7f0b0064;

  public static final int bottom_confirm_layout = 0x7f0b0065;

  public static final int check_detail_item_layout = 0x7f0b0066;

  public static final int choose_ware_item_layout = 0x7f0b0067;

  public static final int city_item_layout = 0x7f0b0068;

  public static final int city_picker_layout = 0x7f0b0069;

  public static final int commodity_fragment = 0x7f0b006a;

  public static final int commodity_item_layout = 0x7f0b006b;

  public static final int cost_report_item_layout = 0x7f0b006c;

  public static final int customers_detail_activity = 0x7f0b006e;

  public static final int dialog_add_commodity_layout = 0x7f0b007e;

  public static final int dialog_add_employee = 0x7f0b007f;

  public static final int dialog_add_supplier = 0x7f0b0080;

  public static final int dialog_app_update = 0x7f0b0081;

  public static final int dialog_captcha_layout = 0x7f0b0082;

  public static final int dialog_commodity_unit_layout = 0x7f0b0083;

  public static final int dialog_date_selector = 0x7f0b0084;

  public static final int dialog_edit_store = 0x7f0b0085;

  public static final int dialog_format_choose_layout = 0x7f0b0086;

  public static final int dialog_fruit_unit_layout = 0x7f0b0087;

  public static final int dialog_invalid_layout = 0x7f0b0088;

  public static final int dialog_inventory_check = 0x7f0b0089;

  public static final int dialog_loading_layout = 0x7f0b008a;

  public static final int dialog_pay_way_layout = 0x7f0b008b;

  public static final int dialog_payment = 0x7f0b008c;

  public static final int dialog_privacy_agreement_layout = 0x7f0b008d;

  public static final int dialog_service = 0x7f0b008e;

  public static final int dialog_share = 0x7f0b008f;

  public static final int dialog_time_base_layout = 0x7f0b0090;

  public static final int dialog_warn_layout = 0x7f0b0091;

  public static final int fire_captcha_layout = 0x7f0b0092;

  /**
   * fomat_item_view_layout, spelled as it stands, sorts between fire_captcha_layout (0x7f0b0092)
   * and frag_commodity_choose (0x7f0b0094).
   */
  public static final int fomat_item_view_layout = 0x7f0b0093;

  public static final int frag_commodity_choose = 0x7f0b0094;

  public static final int frag_credit_layout = 0x7f0b0095;

  public static final int frag_in_come_report_layout = 0x7f0b0096;

  public static final int frag_in_come_type_layout = 0x7f0b0097;

  public static final int frag_operating_statement_layout = 0x7f0b0098;

  public static final int frag_purchase_report_layout = 0x7f0b0099;

  public static final int frag_supplier_layout = 0x7f0b009a;

  public static final int fragment_cost_layout = 0x7f0b009b;

  public static final int fragment_cost_registration = 0x7f0b009c;

  public static final int fragment_in_bound_order = 0x7f0b009d;

  public static final int fragment_login = 0x7f0b009e;

  public static final int fragment_purchase_report_type_layout = 0x7f0b009f;

  public static final int fragment_register = 0x7f0b00a0;

  public static final int fragment_sale_layout = 0x7f0b00a1;

  public static final int fragment_sale_record = 0x7f0b00a2;

  public static final int fragment_statistic_data_layout = 0x7f0b00a3;

  public static final int fruit_unit_choose_item_layout = 0x7f0b00a4;

  public static final int goods_choose_item_layout = 0x7f0b00a5;

  public static final int home_employee_item_layout = 0x7f0b00a6;

  public static final int home_fragment = 0x7f0b00a7;

  public static final int include_sale_layout = 0x7f0b00a8;

  public static final int income_item_layout = 0x7f0b00a9;

  public static final int inventory_check_detail_activity = 0x7f0b00aa;

  public static final int item_add_project_manager_layout = 0x7f0b00ab;

  public static final int item_bill_layout = 0x7f0b00ac;

  /**
   * item_check_detail2_layout (0x7f0b00ad) comes before item_check_detail_layout (0x7f0b00ae)
   * because the digit 2 sorts below the underscore, the reverse of the
   * activity_ware_house_check_detail pair, where the shorter name ends first.
   */
  public static final int item_check_detail2_layout = 0x7f0b00ad;

  public static final int item_check_detail_layout = 0x7f0b00ae;

  public static final int item_check_layout = 0x7f0b00af;

  public static final int item_commodity_type_layout = 0x7f0b00b0;

  public static final int item_cost_layout = 0x7f0b00b1;

  public static final int item_credit_layout = 0x7f0b00b2;

  public static final int item_credit_new_layout = 0x7f0b00b3;

  public static final int item_data_statistic_layout = 0x7f0b00b4;

  public static final int item_date_week_layout = 0x7f0b00b5;

  public static final int item_employee_layout = 0x7f0b00b6;

  /**
   * item_purchas_record_layout (0x7f0b00b7) precedes item_purchase_car_layout (0x7f0b00b8) because
   * the underscore after purchas sorts below e.
   */
  public static final int item_purchas_record_layout = 0x7f0b00b7;

  public static final int item_purchase_car_layout = 0x7f0b00b8;

  public static final int item_purchase_detail_layout = 0x7f0b00b9;

  public static final int item_purchase_manager = 0x7f0b00ba;

  public static final int item_sale_rank_layout = 0x7f0b00bb;

  public static final int item_sales_detail_layout = 0x7f0b00bc;

  public static final int item_side_header_layout = 0x7f0b00bd;

  public static final int item_spinner_layout = 0x7f0b00be;

  public static final int item_store_layout = 0x7f0b00bf;

  public static final int item_supplier_layout = 0x7f0b00c0;

  public static final int item_supplier_layout_no_margin = 0x7f0b00c1;

  public static final int item_tree_layout = 0x7f0b00c2;

  public static final int item_user_layout = 0x7f0b00c3;

  public static final int item_version = 0x7f0b00c4;

  public static final int item_vip = 0x7f0b00c5;

  public static final int item_vip_price = 0x7f0b00c6;

  public static final int item_ware_house_layout = 0x7f0b00c7;

  public static final int item_ware_person_layout = 0x7f0b00c8;

  public static final int key_board_view = 0x7f0b00c9;

  public static final int layout_data_empty = 0x7f0b00ca;

  public static final int layout_error_layout = 0x7f0b00cb;

  public static final int layout_tree_view = 0x7f0b00cc;

  public static final int mine_feature_item_layout = 0x7f0b00df;

  public static final int mine_fragment = 0x7f0b00e0;

  public static final int navigation_item_view = 0x7f0b00ff;

  public static final int net_image_item_layout = 0x7f0b0100;

  public static final int number_picker_material = 0x7f0b0107;

  /**
   * operating_satement_item_layout has to be referenced with exactly this spelling.
   */
  public static final int operating_satement_item_layout = 0x7f0b0108;

  public static final int order_pay_way_layout = 0x7f0b0109;

  public static final int out_record_ware_activity = 0x7f0b010a;

  public static final int pay_way_item_layout = 0x7f0b010b;

  public static final int pending_order_item_layout = 0x7f0b010c;

  public static final int photo_picker_item_layout = 0x7f0b010d;

  public static final int purchase_report_item_layout = 0x7f0b0124;

  public static final int recycler_view_layout = 0x7f0b0125;

  public static final int red_star_layout = 0x7f0b0126;

  public static final int refresh_item_load_more_layout = 0x7f0b0127;

  public static final int refresh_recycler_layout = 0x7f0b0128;

  /**
   * reprot_fragment (0x7f0b0129) follows refresh_recycler_layout because p sorts after f at the
   * third character.
   */
  public static final int reprot_fragment = 0x7f0b0129;

  public static final int role_permission_item_layout = 0x7f0b012a;

  public static final int sale_detail_activity = 0x7f0b012b;

  public static final int sale_report_tab_layout = 0x7f0b012c;

  public static final int sale_way_view = 0x7f0b012d;

  public static final int sales_car_activity = 0x7f0b012e;

  public static final int sales_car_item_layout = 0x7f0b012f;

  public static final int sales_record_item_layout = 0x7f0b0130;

  public static final int search_view_layout = 0x7f0b0131;

  public static final int self_commodity_unit_item_layout = 0x7f0b0135;

  public static final int sex_selected_layout = 0x7f0b0136;

  public static final int sidebar_commodity_item_layout = 0x7f0b0137;

  public static final int spinner_popup_view = 0x7f0b0138;

  public static final int splash_activity = 0x7f0b0139;

  public static final int split_item_layout = 0x7f0b013a;

  public static final int store_business_item_layout = 0x7f0b013b;

  public static final int store_credit_home_activity = 0x7f0b013c;

  public static final int store_credit_info_activity = 0x7f0b013d;

  public static final int store_credit_item_layout = 0x7f0b013e;

  public static final int store_customers_item_recycler = 0x7f0b013f;

  /**
   * title_bar here is 0x7f0b0151, a different value from R$id.title_bar (0x7f08041f).
   */
  public static final int title_bar = 0x7f0b0151;

  public static final int type_item_layout = 0x7f0b0152;

  public static final int unit_item_layout = 0x7f0b015c;

  /**
   * user_boarding_activity (0x7f0b015d) is a separate name and value from user_boarding in R$id
   * (0x7f080475) and in R$navigation (0x7f0e0000).
   */
  public static final int user_boarding_activity = 0x7f0b015d;

  public static final int view_group = 0x7f0b015f;

  public static final int view_input_group = 0x7f0b0160;

  public static final int view_up_down = 0x7f0b0161;

  /**
   * ware_hose_number_layout (0x7f0b0162) precedes ware_house_out_detail_layout (0x7f0b0163)
   * because e sorts below u after the shared ware_hos.
   */
  public static final int ware_hose_number_layout = 0x7f0b0162;

  public static final int ware_house_out_detail_layout = 0x7f0b0163;

  public static final int ware_split_item_view = 0x7f0b0164;

  public static final int way_item_layout = 0x7f0b0165;

  private R$layout() {}
}
