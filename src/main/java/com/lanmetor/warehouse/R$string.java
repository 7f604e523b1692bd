/*
 * Names int constants in the 0x7f11 range whose values rise from 0x7f11001b to 0x7f110194 as the
 * names run in character-code order. Most names share the str_ prefix and so cluster together,
 * between ste_date_yn and title_librarian. Each is a compile-time constant that readers copy in
 * when compiled.
 */
package com.lanmetor.warehouse;

public final class R$string {
  public static final int amount_payable = 0x7f11001b;

  public static final int app_name = 0x7f11001d;

  public static final int btn_credit = 0x7f110022;

  public static final int btn_save = 0x7f110023;

  /**
   * dialog_privacy_cancel through dialog_privacy_title take the consecutive values 0x7f110029 to
   * 0x7f11002d, ordered by their last word: cancel, confirm, hint, not_allow, title.
   */
  public static final int dialog_privacy_cancel = 0x7f110029;

  public static final int dialog_privacy_confirm = 0x7f11002a;

  public static final int dialog_privacy_hint = 0x7f11002b;

  public static final int dialog_privacy_not_allow = 0x7f11002c;

  public static final int dialog_privacy_title = 0x7f11002d;

  public static final int hint_write_remark = 0x7f110033;

  public static final int pay_again = 0x7f110086;

  public static final int pay_done = 0x7f110087;

  public static final int share_wx = 0x7f1100d5;

  public static final int staff_manager = 0x7f1100d6;

  /**
   * The three ste_date_ names sort before every str_ name because e is below r at the third
   * character, and ste_date_area_split_row follows ste_date_area directly as its extension.
   */
  public static final int ste_date_area = 0x7f1100d8;

  public static final int ste_date_area_split_row = 0x7f1100d9;

  public static final int ste_date_yn = 0x7f1100da;

  /**
   * str_86 (0x7f1100db) opens the str_ group because digits sort below lowercase letters.
   */
  public static final int str_86 = 0x7f1100db;

  /**
   * str_add_employee and str_add_employee_title take consecutive values, 0x7f1100dc and
   * 0x7f1100dd; the same stem-then-extension order repeats for str_add_librarian and
   * str_add_sale_manager.
   */
  public static final int str_add_employee = 0x7f1100dc;

  public static final int str_add_employee_title = 0x7f1100dd;

  public static final int str_add_librarian = 0x7f1100de;

  public static final int str_add_librarian_title = 0x7f1100df;

  public static final int str_add_manager = 0x7f1100e0;

  public static final int str_add_project_manager = 0x7f1100e1;

  public static final int str_add_purchase = 0x7f1100e2;

  public static final int str_add_sale_manager = 0x7f1100e3;

  public static final int str_add_sale_manager_title = 0x7f1100e4;

  public static final int str_add_store = 0x7f1100e5;

  public static final int str_add_warehouse = 0x7f1100e6;

  public static final int str_all = 0x7f1100e7;

  public static final int str_all_payables = 0x7f1100e8;

  public static final int str_all_store = 0x7f1100e9;

  public static final int str_all_store_door = 0x7f1100ea;

  /**
   * str_back_sec_name (0x7f1100eb) sorts before the str_bank_ names because c precedes n.
   */
  public static final int str_back_sec_name = 0x7f1100eb;

  public static final int str_back_sec_name_hint = 0x7f1100ec;

  public static final int str_bank_area = 0x7f1100ed;

  public static final int str_bank_area_hint = 0x7f1100ee;

  public static final int str_bank_hint = 0x7f1100ef;

  public static final int str_bank_name = 0x7f1100f0;

  public static final int str_bank_name_hint = 0x7f1100f1;

  public static final int str_bill_detail = 0x7f1100f2;

  public static final int str_birthday = 0x7f1100f3;

  public static final int str_business_place_holder = 0x7f1100f4;

  public static final int str_cancel = 0x7f1100f5;

  public static final int str_card = 0x7f1100f6;

  public static final int str_card_hint = 0x7f1100f7;

  public static final int str_check_record_hint = 0x7f1100f8;

  public static final int str_choose_all = 0x7f1100f9;

  public static final int str_choose_bank = 0x7f1100fa;

  public static final int str_choose_date = 0x7f1100fb;

  public static final int str_choose_format = 0x7f1100fc;

  public static final int str_choose_supplier_title = 0x7f1100fd;

  public static final int str_choose_ware = 0x7f1100fe;

  public static final int str_code_hint = 0x7f1100ff;

  public static final int str_commodity_info = 0x7f110100;

  public static final int str_commodity_list = 0x7f110101;

  public static final int str_commodity_name = 0x7f110102;

  public static final int str_commodity_sync = 0x7f110103;

  public static final int str_company_info = 0x7f110104;

  public static final int str_company_name = 0x7f110105;

  public static final int str_company_name_hint = 0x7f110106;

  public static final int str_confirm = 0x7f110107;

  public static final int str_contact_service = 0x7f110108;

  public static final int str_credit_code = 0x7f110109;

  public static final int str_credit_manager = 0x7f11010a;

  public static final int str_credit_pay = 0x7f11010b;

  public static final int str_current_pay = 0x7f11010c;

  public static final int str_current_repay = 0x7f11010d;

  public static final int str_data_empty = 0x7f11010e;

  public static final int str_date = 0x7f11010f;

  public static final int str_delete = 0x7f110110;

  /**
   * str_dialog_privacy_content (0x7f110111) is a separate constant from the dialog_privacy_ group,
   * which sorts far earlier because d precedes s.
   */
  public static final int str_dialog_privacy_content = 0x7f110111;

  public static final int str_download_end = 0x7f110112;

  public static final int str_download_progress = 0x7f110113;

  public static final int str_edit = 0x7f110114;

  public static final int str_edit_store = 0x7f110115;

  public static final int str_edit_warehouse = 0x7f110116;

  public static final int str_employee_list = 0x7f110117;

  public static final int str_employee_role = 0x7f110118;

  public static final int str_end = 0x7f110119;

  public static final int str_exit_login = 0x7f11011a;

  public static final int str_experience_it = 0x7f11011b;

  public static final int str_expire_date = 0x7f11011c;

  public static final int str_expire_title = 0x7f11011d;

  public static final int str_female = 0x7f11011e;

  public static final int str_follow_login = 0x7f11011f;

  public static final int str_format_hint = 0x7f110120;

  public static final int str_format_place = 0x7f110121;

  public static final int str_get_money_recording = 0x7f110122;

  public static final int str_hint_get_header = 0x7f110123;

  public static final int str_hint_header = 0x7f110124;

  public static final int str_home_name = 0x7f110125;

  public static final int str_home_report = 0x7f110126;

  public static final int str_immediately_login = 0x7f110127;

  public static final int str_immediately_open = 0x7f110128;

  public static final int str_in_house_date = 0x7f110129;

  public static final int str_inventory = 0x7f11012a;

  public static final int str_invite_friends = 0x7f11012b;

  public static final int str_job = 0x7f11012c;

  public static final int str_latest_hint = 0x7f11012d;

  public static final int str_license = 0x7f11012e;

  public static final int str_license_hint = 0x7f11012f;

  public static final int str_login_txt = 0x7f110130;

  public static final int str_logout_account = 0x7f110131;

  public static final int str_male = 0x7f110132;

  public static final int str_membership_renewal = 0x7f110133;

  public static final int str_mine_employee = 0x7f110134;

  public static final int str_mine_member_feature = 0x7f110135;

  public static final int str_mine_open_member = 0x7f110136;

  public static final int str_name = 0x7f110137;

  public static final int str_name_user = 0x7f110138;

  public static final int str_new_version_hint = 0x7f110139;

  public static final int str_next_day = 0x7f11013a;

  public static final int str_next_step = 0x7f11013b;

  public static final int str_no_buy_vip = 0x7f11013c;

  public static final int str_not_merchant = 0x7f11013d;

  public static final int str_now_end = 0x7f11013e;

  public static final int str_off_order = 0x7f11013f;

  public static final int str_online_order = 0x7f110140;

  public static final int str_pay_cancel = 0x7f110141;

  public static final int str_pay_channel = 0x7f110142;

  public static final int str_pay_money_recording = 0x7f110143;

  public static final int str_pay_success = 0x7f110144;

  public static final int str_pending_hint = 0x7f110145;

  public static final int str_pending_list = 0x7f110146;

  public static final int str_phone_enter_hint = 0x7f110147;

  public static final int str_phone_hint = 0x7f110148;

  public static final int str_phone_login = 0x7f110149;

  public static final int str_phone_user = 0x7f11014a;

  public static final int str_phone_user_number = 0x7f11014b;

  /**
   * str_please_choose_birthday (0x7f11014c) comes before str_pls_choose (0x7f11014d) and
   * str_pls_choose_birthday (0x7f11014e) because e sorts below s; the two birthday names are
   * distinct constants.
   */
  public static final int str_please_choose_birthday = 0x7f11014c;

  public static final int str_pls_choose = 0x7f11014d;

  public static final int str_pls_choose_birthday = 0x7f11014e;

  public static final int str_pls_choose_enterprise_photo = 0x7f11014f;

  public static final int str_pls_enter = 0x7f110150;

  public static final int str_pls_enter_enterprise_name = 0x7f110151;

  public static final int str_pls_enter_id_card = 0x7f110152;

  public static final int str_pls_enter_id_card_number = 0x7f110153;

  public static final int str_pls_enter_legal_person = 0x7f110154;

  public static final int str_pls_enter_name = 0x7f110155;

  public static final int str_pls_enter_ware_house_name = 0x7f110156;

  public static final int str_pre_day = 0x7f110157;

  public static final int str_privacy_policy = 0x7f110158;

  public static final int str_register_merchant = 0x7f110159;

  public static final int str_register_merchant_go = 0x7f11015a;

  public static final int str_register_merchant_hint = 0x7f11015b;

  public static final int str_repay_way = 0x7f11015c;

  public static final int str_retry = 0x7f11015d;

  public static final int str_sale_cost = 0x7f11015e;

  public static final int str_sale_date_hint = 0x7f11015f;

  public static final int str_sale_manager = 0x7f110160;

  public static final int str_sale_split_hint = 0x7f110161;

  /**
   * str_save (0x7f110162) is a separate constant from btn_save (0x7f110023).
   */
  public static final int str_save = 0x7f110162;

  public static final int str_scan_code_hint = 0x7f110163;

  public static final int str_search_supplier_hint = 0x7f110164;

  public static final int str_send_code = 0x7f110165;

  public static final int str_sex = 0x7f110166;

  public static final int str_splash_jump = 0x7f110167;

  public static final int str_statistic_date = 0x7f110168;

  public static final int str_status = 0x7f110169;

  public static final int str_store_manager = 0x7f11016a;

  public static final int str_store_start = 0x7f11016b;

  public static final int str_store_stop = 0x7f11016c;

  public static final int str_sync_ware = 0x7f11016d;

  public static final int str_sync_ware_house = 0x7f11016e;

  public static final int str_time_range = 0x7f11016f;

  public static final int str_today = 0x7f110170;

  public static final int str_token_expired_des = 0x7f110171;

  public static final int str_token_expired_title = 0x7f110172;

  public static final int str_total_credit = 0x7f110173;

  public static final int str_total_pay = 0x7f110174;

  public static final int str_type_name = 0x7f110175;

  public static final int str_un_login_hint = 0x7f110176;

  public static final int str_unit_hint = 0x7f110177;

  public static final int str_upload_info = 0x7f110178;

  public static final int str_upload_info_hint = 0x7f110179;

  public static final int str_use_phone_quick_login = 0x7f11017a;

  public static final int str_user_invite = 0x7f11017b;

  public static final int str_user_license = 0x7f11017c;

  public static final int str_usu_feature = 0x7f11017d;

  public static final int str_version_download_hint = 0x7f11017e;

  public static final int str_version_hint = 0x7f11017f;

  public static final int str_ware_all = 0x7f110180;

  public static final int str_ware_house_manager = 0x7f110181;

  public static final int str_ware_house_name = 0x7f110182;

  public static final int str_warehouse = 0x7f110183;

  public static final int str_way_index = 0x7f110184;

  public static final int str_way_index_place = 0x7f110185;

  /**
   * The str_week_ names run f, fri, mon, str, sun, t, tt at 0x7f110186 to 0x7f11018c; a shorter
   * stem sorts ahead of its extensions, so str_week_f precedes str_week_fri and str_week_t
   * precedes str_week_tt.
   */
  public static final int str_week_f = 0x7f110186;

  public static final int str_week_fri = 0x7f110187;

  public static final int str_week_mon = 0x7f110188;

  public static final int str_week_str = 0x7f110189;

  public static final int str_week_sun = 0x7f11018a;

  public static final int str_week_t = 0x7f11018b;

  public static final int str_week_tt = 0x7f11018c;

  public static final int str_welcome_login = 0x7f11018d;

  /**
   * The title_ and toast_ names follow the str_ group, and toast_pls_follow_license holds the
   * highest value, 0x7f110194.
   */
  public static final int title_librarian = 0x7f11018e;

  public static final int title_list = 0x7f11018f;

  public static final int title_manager = 0x7f110190;

  public static final int title_payment = 0x7f110191;

  public static final int toast_pls_enter_code = 0x7f110192;

  public static final int toast_pls_enter_phone = 0x7f110193;

  public static final int toast_pls_follow_license = 0x7f110194;

  private R$string() {}
}
