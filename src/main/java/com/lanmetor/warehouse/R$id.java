/*
 * Names int constants, all with the 0x7f08 prefix, whose values rise from 0x7f080004 to 0x7f0804b7
 * as the names run in character-code order. Several names reappear in other classes of this
 * package with different numbers, so the class a name is read from decides the value. Each field
 * is a compile-time constant, so classes that read it hold a copied value until they are
 * recompiled.
 */
package com.lanmetor.warehouse;

public final class R$id {
  /**
   * The three names that start with an uppercase letter come first, ahead of a_container at
   * 0x7f080011, because uppercase letters sort below both the underscore and lowercase letters.
   */
  public static final int DateSelectorMulti = 0x7f080004;

  public static final int DateSelectorSingle = 0x7f080005;

  public static final int WheelSelectorDate = 0x7f080010;

  public static final int a_container = 0x7f080011;

  public static final int a_line = 0x7f080012;

  public static final int account_container = 0x7f080035;

  public static final int account_et = 0x7f080036;

  public static final int add_container = 0x7f08004e;

  public static final int add_employee = 0x7f08004f;

  public static final int add_format_container = 0x7f080050;

  public static final int add_sale_container = 0x7f080051;

  public static final int add_self_commodity = 0x7f080052;

  /**
   * add_ware_hose (0x7f080053) has to be referenced with exactly this spelling; a Java field
   * reference that differs by one character does not compile.
   */
  public static final int add_ware_hose = 0x7f080053;

  public static final int address = 0x7f080054;

  public static final int address_et = 0x7f080055;

  public static final int address_hint = 0x7f080056;

  public static final int address_tv = 0x7f080057;

  public static final int after = 0x7f080058;

  public static final int allow = 0x7f08005d;

  public static final int already_container = 0x7f08005e;

  public static final int amount_tv = 0x7f080060;

  public static final int app_bar = 0x7f080067;

  public static final int area = 0x7f080069;

  public static final int area_hint = 0x7f08006a;

  public static final int area_line = 0x7f08006b;

  public static final int area_name = 0x7f08006c;

  public static final int ascending = 0x7f08006e;

  /**
   * The single-letter stems a_container (0x7f080011), b_container (0x7f080074) and c_container
   * (0x7f0800ab) are spread far apart because every name beginning with a sorts before any
   * beginning with b.
   */
  public static final int b_container = 0x7f080074;

  public static final int b_line = 0x7f080075;

  public static final int bank_card_et = 0x7f080076;

  public static final int bank_name = 0x7f080077;

  public static final int bank_type = 0x7f080078;

  public static final int banner = 0x7f080079;

  public static final int batch = 0x7f08007e;

  public static final int before = 0x7f08007f;

  /**
   * billCode to billTime run 0x7f080083 to 0x7f080088 with the capital letters deciding the order
   * C, M, S, T, and billMoney precedes billMoneyS and billMoneyX because a name that extends
   * another sorts right after it.
   */
  public static final int billCode = 0x7f080083;

  public static final int billMoney = 0x7f080084;

  public static final int billMoneyS = 0x7f080085;

  public static final int billMoneyX = 0x7f080086;

  public static final int billStatusStr = 0x7f080087;

  public static final int billTime = 0x7f080088;

  public static final int birthday_tv = 0x7f080089;

  public static final int blue = 0x7f08008b;

  public static final int blue_line = 0x7f08008c;

  public static final int board_container = 0x7f08008d;

  public static final int body = 0x7f08008e;

  public static final int bottom = 0x7f08008f;

  public static final int bottom_container = 0x7f080090;

  public static final int bottom_tab = 0x7f080093;

  /**
   * btn (0x7f080098) is followed by btnCancel, btnConfirm, btnSave, btnText and btnWx, and only
   * then by btn_alipay at 0x7f0800a0, because uppercase letters sort below the underscore.
   */
  public static final int btn = 0x7f080098;

  public static final int btnCancel = 0x7f080099;

  public static final int btnConfirm = 0x7f08009b;

  public static final int btnSave = 0x7f08009d;

  public static final int btnText = 0x7f08009e;

  public static final int btnWx = 0x7f08009f;

  public static final int btn_alipay = 0x7f0800a0;

  public static final int btn_payment = 0x7f0800a3;

  public static final int btn_wx = 0x7f0800a4;

  public static final int business = 0x7f0800a5;

  public static final int buyer_container = 0x7f0800a7;

  public static final int buyer_des = 0x7f0800a8;

  public static final int buyer_hint = 0x7f0800a9;

  public static final int buyer_recycler = 0x7f0800aa;

  public static final int c_container = 0x7f0800ab;

  /**
   * captcha_refresh here is 0x7f0800af, not the R$drawable constant of the same name, 0x7f070099.
   */
  public static final int captcha_refresh = 0x7f0800af;

  public static final int carNum = 0x7f0800b0;

  public static final int car_number = 0x7f0800b1;

  public static final int cashMoney = 0x7f0800b3;

  public static final int cashNum = 0x7f0800b4;

  public static final int channel = 0x7f0800be;

  public static final int channel_spinner = 0x7f0800bf;

  public static final int check_box = 0x7f0800c0;

  public static final int check_commodity = 0x7f0800c1;

  public static final int check_container = 0x7f0800c2;

  public static final int check_time = 0x7f0800c3;

  public static final int checkbox = 0x7f0800c4;

  public static final int choose_all_container = 0x7f0800cb;

  public static final int choose_container = 0x7f0800cc;

  public static final int choose_date_title = 0x7f0800cd;

  public static final int choose_status = 0x7f0800ce;

  public static final int choose_title = 0x7f0800cf;

  public static final int choose_type_flow = 0x7f0800d0;

  public static final int choose_type_linear = 0x7f0800d1;

  public static final int city = 0x7f0800d4;

  public static final int city_line = 0x7f0800d5;

  public static final int click_retry = 0x7f0800d7;

  public static final int clientName = 0x7f0800d8;

  public static final int client_detail_container = 0x7f0800d9;

  public static final int close = 0x7f0800dd;

  public static final int close_dialog = 0x7f0800de;

  public static final int close_iv = 0x7f0800df;

  /**
   * commdity_name (0x7f0800e4) is a different name from the commodity_ entries after it and sorts
   * before them because d is below o at the fifth character.
   */
  public static final int commdity_name = 0x7f0800e4;

  public static final int commodity_format_tv = 0x7f0800e5;

  /**
   * commodity_format_tv_ (0x7f0800e6) differs from commodity_format_tv (0x7f0800e5) only by the
   * trailing underscore; they are two constants with different values.
   */
  public static final int commodity_format_tv_ = 0x7f0800e6;

  public static final int commodity_hint = 0x7f0800e7;

  public static final int commodity_name_tv = 0x7f0800e8;

  public static final int commodity_recycler = 0x7f0800e9;

  public static final int commodity_sync = 0x7f0800ea;

  public static final int commodity_tv = 0x7f0800eb;

  public static final int commodity_ware_tv = 0x7f0800ec;

  public static final int company_name_et = 0x7f0800ed;

  public static final int confirm_button = 0x7f0800ef;

  public static final int connect_iv = 0x7f0800f0;

  public static final int content = 0x7f0800f3;

  public static final int content_tv = 0x7f0800f5;

  public static final int cost = 0x7f0800fc;

  /**
   * costStaffName through costTotal (0x7f0800fd to 0x7f080103) all come before cost_number
   * (0x7f080104), and costSubtotal precedes costSum because b sorts below m.
   */
  public static final int costStaffName = 0x7f0800fd;

  public static final int costStaffName_hint = 0x7f0800fe;

  public static final int costSubtotal = 0x7f0800ff;

  public static final int costSum = 0x7f080100;

  public static final int costTime = 0x7f080101;

  public static final int costTime_hint = 0x7f080102;

  public static final int costTotal = 0x7f080103;

  public static final int cost_number = 0x7f080104;

  public static final int cost_total = 0x7f080105;

  public static final int count = 0x7f080106;

  public static final int counter_down_tv = 0x7f080107;

  public static final int counter_hint = 0x7f080108;

  public static final int counter_tv = 0x7f080109;

  public static final int create_date = 0x7f08010b;

  public static final int credit_code_container = 0x7f08010c;

  public static final int credit_hint = 0x7f08010d;

  public static final int credit_tv = 0x7f08010e;

  public static final int current_month = 0x7f080110;

  public static final int current_pay = 0x7f080111;

  public static final int current_progress = 0x7f080112;

  public static final int current_time = 0x7f080113;

  public static final int cut_img = 0x7f080117;

  public static final int data_filter_container = 0x7f080118;

  public static final int data_hint = 0x7f080119;

  public static final int date = 0x7f08011a;

  public static final int date_recycler = 0x7f08011c;

  public static final int date_spinner = 0x7f08011d;

  public static final int date_tv = 0x7f08011e;

  public static final int day_wheel = 0x7f08011f;

  /**
   * debtMoney, debtMoneySum and debtNum come before debt_money and debt_number, so debtNum
   * (0x7f080122) and debt_money (0x7f080123) are neighbours with unrelated spellings.
   */
  public static final int debtMoney = 0x7f080120;

  public static final int debtMoneySum = 0x7f080121;

  public static final int debtNum = 0x7f080122;

  public static final int debt_money = 0x7f080123;

  public static final int debt_number = 0x7f080124;

  public static final int dec = 0x7f080125;

  public static final int delete = 0x7f08012a;

  public static final int delete_employee = 0x7f08012b;

  public static final int delete_iv = 0x7f08012c;

  public static final int delete_way = 0x7f08012d;

  public static final int des = 0x7f080130;

  public static final int desMerchant = 0x7f080131;

  public static final int desTv = 0x7f080132;

  public static final int des_hint = 0x7f080133;

  public static final int des_num = 0x7f080134;

  public static final int des_tv = 0x7f080135;

  public static final int descending = 0x7f080136;

  public static final int detail_container = 0x7f08013c;

  public static final int detail_hint = 0x7f08013d;

  public static final int dialog_cancel = 0x7f08013f;

  public static final int dialog_close = 0x7f080140;

  public static final int dialog_confirm = 0x7f080141;

  public static final int dialog_ensure = 0x7f080142;

  public static final int dialog_header = 0x7f080143;

  public static final int dialog_line = 0x7f080144;

  public static final int dialog_sure = 0x7f080145;

  public static final int dialog_title = 0x7f080146;

  /**
   * e_iv and e_tv (0x7f080159, 0x7f08015a) differ only in their last two letters and sort by them.
   */
  public static final int e_iv = 0x7f080159;

  public static final int e_tv = 0x7f08015a;

  public static final int employee_des = 0x7f080163;

  public static final int employee_hint = 0x7f080164;

  public static final int employee_name = 0x7f080165;

  public static final int employee_phone = 0x7f080166;

  public static final int employee_recycler = 0x7f080167;

  public static final int employee_tv = 0x7f080168;

  public static final int empty_hint = 0x7f080169;

  public static final int empty_iv = 0x7f08016a;

  public static final int empty_layout = 0x7f08016b;

  public static final int enter_container = 0x7f080170;

  public static final int enter_hint = 0x7f080171;

  public static final int enterprise_hint = 0x7f080172;

  public static final int enterprise_hint_name_tv = 0x7f080173;

  public static final int error_hint = 0x7f080174;

  public static final int error_layout = 0x7f080175;

  public static final int et_clear = 0x7f080176;

  public static final int et_id_card = 0x7f080177;

  public static final int exit_login = 0x7f080179;

  public static final int ext_container = 0x7f08017c;

  public static final int ext_title_hint = 0x7f08017d;

  public static final int extraRv = 0x7f08017e;

  public static final int feature_recycler = 0x7f080180;

  public static final int filter_container = 0x7f080185;

  public static final int filter_header = 0x7f080186;

  public static final int fire_captcha = 0x7f080187;

  public static final int first_unit = 0x7f080189;

  public static final int fix_address = 0x7f08018f;

  public static final int fix_phone = 0x7f080190;

  /**
   * fliter_container (0x7f080195) and filter_container (0x7f080185) are separate constants 16
   * apart, so each spelling reaches a different value.
   */
  public static final int fliter_container = 0x7f080195;

  public static final int forceUpdateGroup = 0x7f080198;

  public static final int form_hint = 0x7f08019a;

  public static final int format = 0x7f08019b;

  public static final int format_container = 0x7f08019c;

  public static final int format_hint = 0x7f08019d;

  public static final int format_name_tv = 0x7f08019e;

  public static final int format_tv = 0x7f08019f;

  public static final int frag_container = 0x7f0801a0;

  public static final int fromType = 0x7f0801a3;

  public static final int from_platform_choose = 0x7f0801a4;

  public static final int fruit_iv = 0x7f0801a6;

  public static final int gainOrLoss = 0x7f0801a8;

  public static final int go_settlement = 0x7f0801ac;

  public static final int go_txt = 0x7f0801ad;

  public static final int good_des = 0x7f0801af;

  public static final int good_name = 0x7f0801b0;

  public static final int goods = 0x7f0801b1;

  public static final int goodsName = 0x7f0801b2;

  public static final int goodsSpecification = 0x7f0801b3;

  public static final int goods_container = 0x7f0801b4;

  public static final int goods_groups = 0x7f0801b5;

  public static final int grossMargin = 0x7f0801b8;

  public static final int group = 0x7f0801b9;

  public static final int guide = 0x7f0801bd;

  public static final int guide_1 = 0x7f0801be;

  public static final int guide_2 = 0x7f0801bf;

  public static final int guide_3 = 0x7f0801c0;

  public static final int guide_line = 0x7f0801c1;

  public static final int guide_line_ext = 0x7f0801c2;

  public static final int guide_line_other = 0x7f0801c3;

  public static final int guide_right = 0x7f0801c4;

  public static final int header_container = 0x7f0801c6;

  public static final int header_filter_container = 0x7f0801c7;

  public static final int header_iv = 0x7f0801c8;

  public static final int header_photo = 0x7f0801c9;

  public static final int header_tv = 0x7f0801cb;

  public static final int header_week = 0x7f0801cc;

  public static final int hintRemark = 0x7f0801ce;

  public static final int hint_add_commodity = 0x7f0801cf;

  public static final int hint_birthday = 0x7f0801d0;

  public static final int hint_card_tv = 0x7f0801d1;

  public static final int hint_choose_format = 0x7f0801d2;

  public static final int hint_commodity_name = 0x7f0801d3;

  public static final int hint_enterprise_name = 0x7f0801d4;

  public static final int hint_format_name = 0x7f0801d5;

  public static final int hint_group = 0x7f0801d6;

  public static final int hint_id_card_tv = 0x7f0801d7;

  public static final int hint_title = 0x7f0801d8;

  public static final int hint_tv = 0x7f0801d9;

  public static final int hint_ware_name = 0x7f0801da;

  public static final int history_container = 0x7f0801db;

  public static final int home_recycler = 0x7f0801de;

  public static final int horizontal = 0x7f0801e0;

  public static final int icon = 0x7f0801e2;

  public static final int image = 0x7f0801e7;

  public static final int immediately_open = 0x7f0801ee;

  public static final int in_num_tv = 0x7f0801f2;

  public static final int in_type_tv = 0x7f0801f3;

  public static final int inbound_record_hint = 0x7f0801f4;

  public static final int inbound_recycler = 0x7f0801f5;

  public static final int income = 0x7f0801f7;

  public static final int info = 0x7f0801f8;

  public static final int info_container = 0x7f0801f9;

  public static final int info_hint = 0x7f0801fa;

  public static final int info_line = 0x7f0801fb;

  public static final int input_edit = 0x7f0801fc;

  public static final int input_l = 0x7f0801fd;

  public static final int input_r = 0x7f0801fe;

  public static final int input_second = 0x7f0801ff;

  public static final int installBtn = 0x7f080200;

  public static final int intoWareNumber = 0x7f080201;

  public static final int inventoryAfter = 0x7f080202;

  public static final int inventoryBefore = 0x7f080203;

  public static final int inventory_check = 0x7f080204;

  public static final int inviteTv = 0x7f080206;

  public static final int item_default_text = 0x7f080209;

  public static final int item_line = 0x7f08020a;

  /**
   * iv at 0x7f08020c is followed by ivChange and ivDelete before iv_back at 0x7f080213, following
   * the uppercase-before-underscore order.
   */
  public static final int iv = 0x7f08020c;

  public static final int ivChange = 0x7f08020d;

  public static final int ivDelete = 0x7f08020e;

  public static final int iv_back = 0x7f080213;

  public static final int iv_down = 0x7f080214;

  public static final int iv_up = 0x7f080219;

  public static final int job_group = 0x7f08021a;

  public static final int jump_btn = 0x7f08021d;

  public static final int keyboard_view = 0x7f08021e;

  /**
   * label here (0x7f08021f) is unrelated to R$attr.label (0x7f03025e) and to the single entry of
   * R$styleable.UpDownView, which is the R$attr number.
   */
  public static final int label = 0x7f08021f;

  public static final int lastDay = 0x7f080221;

  public static final int layout = 0x7f080222;

  public static final int leak_tv = 0x7f080226;

  public static final int leftTopTv = 0x7f080229;

  public static final int left_container = 0x7f08022a;

  /**
   * left_hint (0x7f08022b) and right_hint (0x7f080351) also exist in R$attr as 0x7f0302b9 and
   * 0x7f0303c4; the arrays in R$styleable hold only the R$attr numbers.
   */
  public static final int left_hint = 0x7f08022b;

  public static final int left_remark = 0x7f08022c;

  public static final int left_tv = 0x7f08022d;

  public static final int librarian_container = 0x7f08022f;

  public static final int librarian_hint = 0x7f080230;

  public static final int librarian_recycler = 0x7f080231;

  public static final int license_container = 0x7f080232;

  /**
   * line, line1, line2 and line3 come before line_3 because digits sort below the underscore, so
   * line3 (0x7f080236) and line_3 (0x7f080237) are neighbours yet distinct.
   */
  public static final int line = 0x7f080233;

  public static final int line1 = 0x7f080234;

  public static final int line2 = 0x7f080235;

  public static final int line3 = 0x7f080236;

  public static final int line_3 = 0x7f080237;

  public static final int line_4 = 0x7f080238;

  public static final int line_a = 0x7f080239;

  public static final int line_b = 0x7f08023a;

  public static final int line_c = 0x7f08023b;

  public static final int line_d = 0x7f08023c;

  public static final int line_e = 0x7f08023d;

  public static final int line_f = 0x7f08023e;

  public static final int line_g = 0x7f08023f;

  public static final int line_m = 0x7f080240;

  public static final int line_o = 0x7f080241;

  /**
   * Extended names slot in right after their stem: line_o (0x7f080241) is followed by line_o_ext
   * and line_o_other before line_p at 0x7f080244.
   */
  public static final int line_o_ext = 0x7f080242;

  public static final int line_o_other = 0x7f080243;

  public static final int line_p = 0x7f080244;

  public static final int line_t = 0x7f080245;

  public static final int line_t_ext = 0x7f080246;

  public static final int line_t_other = 0x7f080247;

  public static final int line_thr = 0x7f080248;

  public static final int line_z = 0x7f080249;

  public static final int little_counter = 0x7f08024d;

  public static final int login_frag = 0x7f080251;

  public static final int logout_account = 0x7f080252;

  public static final int main_container = 0x7f080255;

  public static final int main_line = 0x7f080256;

  public static final int map_view = 0x7f080257;

  public static final int me_search = 0x7f08026f;

  public static final int member_iv = 0x7f080270;

  public static final int member_status_container = 0x7f080271;

  public static final int merchantName = 0x7f080274;

  public static final int mid_tv = 0x7f080276;

  public static final int mine_des = 0x7f080278;

  public static final int mine_header = 0x7f080279;

  public static final int mine_info_iv = 0x7f08027a;

  public static final int mine_name = 0x7f08027b;

  public static final int mine_status_des = 0x7f08027c;

  public static final int mine_status_title = 0x7f08027d;

  public static final int mobile = 0x7f08027f;

  public static final int modify_status = 0x7f080280;

  public static final int money_tv = 0x7f080281;

  public static final int month_next = 0x7f080287;

  public static final int month_pre = 0x7f080288;

  public static final int month_wheel = 0x7f08028a;

  public static final int name = 0x7f0802a5;

  public static final int name_employee = 0x7f0802a6;

  public static final int name_et = 0x7f0802a7;

  public static final int name_hint = 0x7f0802a8;

  public static final int name_tv = 0x7f0802a9;

  public static final int name_txt_clear = 0x7f0802aa;

  public static final int net_recycler = 0x7f0802b4;

  public static final int nextDay = 0x7f0802b8;

  public static final int not_allow = 0x7f0802be;

  public static final int now_tv = 0x7f0802c2;

  /**
   * np__numberpicker_input, with its doubled underscore, sorts after now_tv (0x7f0802c2) because p
   * follows o, and before ns (0x7f0802c5) because p precedes s.
   */
  public static final int np__numberpicker_input = 0x7f0802c4;

  public static final int ns = 0x7f0802c5;

  public static final int num = 0x7f0802c6;

  public static final int num_tv = 0x7f0802c7;

  public static final int number = 0x7f0802c8;

  public static final int number_container = 0x7f0802c9;

  public static final int number_et = 0x7f0802ca;

  public static final int number_hint = 0x7f0802cb;

  public static final int number_tv = 0x7f0802cc;

  public static final int off_line = 0x7f0802ce;

  public static final int off_order = 0x7f0802cf;

  public static final int on_line = 0x7f0802d2;

  public static final int online_order = 0x7f0802d3;

  public static final int open_license = 0x7f0802d4;

  /**
   * operator, operatorSpinner, operator_hint and operator_spinner take 0x7f0802d5 to 0x7f0802d8;
   * operatorSpinner and operator_spinner are two apart and not interchangeable.
   */
  public static final int operator = 0x7f0802d5;

  public static final int operatorSpinner = 0x7f0802d6;

  public static final int operator_hint = 0x7f0802d7;

  public static final int operator_spinner = 0x7f0802d8;

  public static final int orderMoney = 0x7f0802d9;

  public static final int order_detail_container = 0x7f0802da;

  public static final int order_money = 0x7f0802db;

  public static final int other_info_container = 0x7f0802dc;

  public static final int other_title_hint = 0x7f0802dd;

  public static final int out_num_tv = 0x7f0802de;

  public static final int out_type_tv = 0x7f0802df;

  /**
   * p_container (0x7f0802e3) comes before every pay name because the underscore sorts below a.
   */
  public static final int p_container = 0x7f0802e3;

  /**
   * payRecord, payRecord_top and payStatusStr precede pay_money (0x7f0802f0) because uppercase R
   * and S sort below the underscore.
   */
  public static final int payRecord = 0x7f0802ed;

  public static final int payRecord_top = 0x7f0802ee;

  public static final int payStatusStr = 0x7f0802ef;

  public static final int pay_money = 0x7f0802f0;

  public static final int pay_number = 0x7f0802f1;

  public static final int pay_spinner = 0x7f0802f2;

  public static final int pay_status_iv = 0x7f0802f3;

  public static final int pay_way_ensure = 0x7f0802f4;

  public static final int pay_way_hint = 0x7f0802f5;

  public static final int pay_way_tv = 0x7f0802f6;

  public static final int pending_order = 0x7f0802f8;

  public static final int pending_order_list = 0x7f0802f9;

  public static final int person_choose = 0x7f0802fb;

  public static final int person_hint = 0x7f0802fc;

  public static final int phone = 0x7f0802fd;

  public static final int phone_employee = 0x7f0802fe;

  public static final int phone_et = 0x7f0802ff;

  public static final int phone_group = 0x7f080300;

  public static final int phone_hint = 0x7f080301;

  public static final int phone_tv = 0x7f080302;

  public static final int photo = 0x7f080303;

  public static final int photo_container = 0x7f080304;

  public static final int photo_iv = 0x7f080305;

  public static final int photo_picker = 0x7f080306;

  public static final int place_view = 0x7f080308;

  public static final int preDay = 0x7f08030b;

  public static final int price = 0x7f08030d;

  public static final int priceRv = 0x7f08030e;

  /**
   * priceTv (0x7f08030f) and price_tv (0x7f080310) are adjacent but separate constants.
   */
  public static final int priceTv = 0x7f08030f;

  public static final int price_tv = 0x7f080310;

  public static final int privacy_container = 0x7f080311;

  public static final int profit = 0x7f080312;

  public static final int progress = 0x7f080313;

  public static final int progress_bar = 0x7f080314;

  public static final int progress_group = 0x7f080316;

  public static final int province = 0x7f080318;

  public static final int province_line = 0x7f080319;

  public static final int purchase_info = 0x7f08032a;

  public static final int pwd_container = 0x7f08032b;

  public static final int pwd_et = 0x7f08032c;

  public static final int qrImage = 0x7f08032d;

  public static final int real_pay = 0x7f080330;

  public static final int recent_recycler = 0x7f080331;

  public static final int recent_tv = 0x7f080332;

  public static final int record_container = 0x7f080333;

  public static final int record_recycler = 0x7f080334;

  /**
   * recycler (0x7f080336) and recyclerView (0x7f080337) differ, and recycler_one, recycler_thr and
   * recycler_two follow at 0x7f080339 to 0x7f08033b in the order of their suffixes, so thr
   * precedes two.
   */
  public static final int recycler = 0x7f080336;

  public static final int recyclerView = 0x7f080337;

  public static final int recycler_one = 0x7f080339;

  public static final int recycler_thr = 0x7f08033a;

  public static final int recycler_two = 0x7f08033b;

  public static final int red_star_view = 0x7f08033c;

  public static final int refresh_layout = 0x7f08033d;

  public static final int refresh_recycler = 0x7f08033e;

  public static final int refresh_view = 0x7f08033f;

  public static final int refundMoney = 0x7f080340;

  public static final int register_frag = 0x7f080341;

  public static final int remark = 0x7f080342;

  public static final int remark_et = 0x7f080343;

  public static final int remark_hint = 0x7f080344;

  public static final int remark_tv = 0x7f080345;

  public static final int remove_iv = 0x7f080346;

  public static final int remove_photo = 0x7f080347;

  public static final int remove_to_boss = 0x7f080348;

  public static final int rightBottomTv = 0x7f08034b;

  public static final int rightHint = 0x7f08034c;

  public static final int rightTopTv = 0x7f08034e;

  public static final int right_arrow = 0x7f08034f;

  public static final int right_container = 0x7f080350;

  public static final int right_hint = 0x7f080351;

  /**
   * right_icon here is 0x7f080352, while R$style.right_icon is 0x7f120437.
   */
  public static final int right_icon = 0x7f080352;

  public static final int right_icon_f = 0x7f080353;

  public static final int right_index = 0x7f080354;

  public static final int right_iv = 0x7f080355;

  public static final int right_tv = 0x7f080357;

  public static final int right_txt = 0x7f080358;

  public static final int root = 0x7f08035a;

  public static final int sale_container = 0x7f080364;

  public static final int sale_hint = 0x7f080365;

  public static final int sale_num = 0x7f080366;

  public static final int scrollView = 0x7f080370;

  public static final int search_address = 0x7f080372;

  public static final int search_container = 0x7f080377;

  public static final int search_et = 0x7f080379;

  public static final int search_icon = 0x7f08037b;

  public static final int search_view = 0x7f08037f;

  public static final int second_unit = 0x7f080381;

  public static final int see_more = 0x7f080382;

  public static final int selected = 0x7f080385;

  /**
   * selectedTextAlignCenter, Left and Right (0x7f080386 to 0x7f080388) form a set separate from
   * textAlignCenter, Left and Right (0x7f080404 to 0x7f080406).
   */
  public static final int selectedTextAlignCenter = 0x7f080386;

  public static final int selectedTextAlignLeft = 0x7f080387;

  public static final int selectedTextAlignRight = 0x7f080388;

  public static final int selected_time_tv = 0x7f080389;

  public static final int sex_female = 0x7f08038b;

  public static final int sex_male = 0x7f08038c;

  public static final int shadowTag = 0x7f08038d;

  public static final int shadow_img = 0x7f08038e;

  public static final int shop_car = 0x7f080391;

  public static final int side_header = 0x7f080396;

  public static final int side_lines = 0x7f080397;

  public static final int sidebar_index = 0x7f080398;

  public static final int slide_bar = 0x7f08039d;

  public static final int special = 0x7f0803a9;

  public static final int specificationName = 0x7f0803ab;

  public static final int spinner = 0x7f0803ac;

  public static final int spinner_container = 0x7f0803ad;

  public static final int split_content = 0x7f0803b0;

  public static final int split_time = 0x7f0803b1;

  public static final int split_tv = 0x7f0803b2;

  public static final int staffName = 0x7f0803ba;

  public static final int startView = 0x7f0803c0;

  public static final int status = 0x7f0803c6;

  public static final int status_container = 0x7f0803c7;

  public static final int status_employee = 0x7f0803c8;

  public static final int status_name = 0x7f0803c9;

  public static final int stop_status = 0x7f0803cb;

  /**
   * storeSpinner (0x7f0803cc) sorts before all store_ names, while store_spinner is 0x7f0803d4;
   * both spellings exist as their own constants.
   */
  public static final int storeSpinner = 0x7f0803cc;

  public static final int store_container = 0x7f0803cd;

  public static final int store_des = 0x7f0803ce;

  public static final int store_edit = 0x7f0803cf;

  public static final int store_group = 0x7f0803d0;

  public static final int store_header = 0x7f0803d1;

  public static final int store_iv = 0x7f0803d2;

  public static final int store_name = 0x7f0803d3;

  public static final int store_spinner = 0x7f0803d4;

  public static final int store_stop = 0x7f0803d5;

  public static final int store_user = 0x7f0803d6;

  public static final int store_user_phone = 0x7f0803d7;

  public static final int sub = 0x7f0803d9;

  public static final int subName = 0x7f0803da;

  public static final int subTile = 0x7f0803db;

  public static final int sub_total = 0x7f0803dc;

  public static final int submit_name = 0x7f0803df;

  public static final int subtotal = 0x7f0803e0;

  public static final int supervisor_container = 0x7f0803e1;

  public static final int supervisor_hint = 0x7f0803e2;

  public static final int supervisor_recycler = 0x7f0803e3;

  public static final int supplierName = 0x7f0803e4;

  public static final int sync_guide_line = 0x7f0803e7;

  public static final int sync_house = 0x7f0803e8;

  public static final int sync_ware = 0x7f0803e9;

  public static final int tab_iv = 0x7f0803eb;

  public static final int tab_layout = 0x7f0803ec;

  public static final int tab_line = 0x7f0803ed;

  public static final int tab_txt = 0x7f0803ee;

  public static final int table_header = 0x7f0803ef;

  public static final int tabs = 0x7f0803f0;

  public static final int textAlignCenter = 0x7f080404;

  public static final int textAlignLeft = 0x7f080405;

  public static final int textAlignRight = 0x7f080406;

  public static final int thr_dot = 0x7f080418;

  public static final int time = 0x7f080419;

  public static final int time_date = 0x7f08041a;

  public static final int time_hint = 0x7f08041b;

  public static final int time_spinner = 0x7f08041c;

  public static final int title = 0x7f08041d;

  /**
   * title_bar here is 0x7f08041f; R$layout.title_bar is 0x7f0b0151.
   */
  public static final int title_bar = 0x7f08041f;

  public static final int title_des = 0x7f080421;

  public static final int title_hint = 0x7f080422;

  public static final int title_right_icon = 0x7f080423;

  public static final int title_tv = 0x7f080425;

  public static final int title_txt = 0x7f080426;

  public static final int today_stock_hint = 0x7f080427;

  public static final int today_stock_value = 0x7f080428;

  public static final int topLayout = 0x7f08042d;

  public static final int totalAmount = 0x7f080431;

  public static final int totalMoney = 0x7f080432;

  public static final int totalPrice = 0x7f080433;

  public static final int total_num = 0x7f080434;

  public static final int total_pay = 0x7f080435;

  public static final int total_price = 0x7f080436;

  public static final int total_statistics = 0x7f080437;

  public static final int total_tv = 0x7f080438;

  public static final int tourists = 0x7f08043a;

  public static final int tree_empty_layout = 0x7f080442;

  public static final int tree_item_root = 0x7f080443;

  public static final int tree_view = 0x7f080444;

  /**
   * tv (0x7f080446) precedes tvExtra (0x7f080449), and tvExtraLabel follows tvExtra directly as
   * its extension.
   */
  public static final int tv = 0x7f080446;

  public static final int tvExtra = 0x7f080449;

  public static final int tvExtraLabel = 0x7f08044a;

  public static final int tvPrice = 0x7f08044b;

  public static final int tvResult = 0x7f08044c;

  public static final int txt_credit = 0x7f080458;

  public static final int txt_now = 0x7f080459;

  public static final int type_check = 0x7f08045a;

  public static final int type_choose = 0x7f08045b;

  public static final int type_et = 0x7f08045c;

  public static final int type_hint = 0x7f08045d;

  public static final int type_spinner = 0x7f08045e;

  public static final int type_tv = 0x7f08045f;

  public static final int underline = 0x7f080465;

  public static final int unit = 0x7f080467;

  public static final int unit_b = 0x7f080468;

  public static final int unit_c = 0x7f080469;

  public static final int unit_des = 0x7f08046a;

  public static final int unit_et = 0x7f08046b;

  public static final int unit_hint = 0x7f08046c;

  public static final int unit_price = 0x7f08046d;

  public static final int unit_type = 0x7f08046e;

  public static final int updateTime = 0x7f080471;

  public static final int update_date_hint = 0x7f080472;

  public static final int update_hint = 0x7f080473;

  /**
   * user_boarding here, 0x7f080475, has a namesake in R$navigation with the value 0x7f0e0000.
   */
  public static final int user_boarding = 0x7f080475;

  public static final int user_info_container = 0x7f080476;

  public static final int user_license = 0x7f080477;

  public static final int user_name = 0x7f080478;

  public static final int usu_feature = 0x7f080479;

  /**
   * v_line (0x7f08047e) precedes version (0x7f08047f) because the underscore sorts below e.
   */
  public static final int v_line = 0x7f08047e;

  public static final int version = 0x7f08047f;

  public static final int versionRv = 0x7f080480;

  public static final int vertical = 0x7f080481;

  public static final int view_pager = 0x7f080488;

  /**
   * vip here is 0x7f08048e, not R$color.vip at 0x7f0502c6.
   */
  public static final int vip = 0x7f08048e;

  /**
   * wareGroup, wareName and wareSpinner precede ware_container (0x7f080494); ware_hose_hint
   * (0x7f080495) and ware_house_hint (0x7f080497) are two separate constants two apart.
   */
  public static final int wareGroup = 0x7f080491;

  public static final int wareName = 0x7f080492;

  public static final int wareSpinner = 0x7f080493;

  public static final int ware_container = 0x7f080494;

  public static final int ware_hose_hint = 0x7f080495;

  public static final int ware_house_group = 0x7f080496;

  public static final int ware_house_hint = 0x7f080497;

  public static final int ware_house_info_container = 0x7f080498;

  public static final int ware_house_name = 0x7f080499;

  public static final int ware_item_view = 0x7f08049a;

  public static final int ware_manager = 0x7f08049b;

  public static final int ware_manager_hint = 0x7f08049c;

  public static final int ware_name = 0x7f08049d;

  public static final int ware_name_hint = 0x7f08049e;

  public static final int ware_name_tv = 0x7f08049f;

  public static final int ware_tv = 0x7f0804a0;

  /**
   * warehouseName (0x7f0804a1) comes after ware_tv (0x7f0804a0) because at the fifth character the
   * underscore sorts below h.
   */
  public static final int warehouseName = 0x7f0804a1;

  public static final int warehousingTime = 0x7f0804a2;

  public static final int way_container = 0x7f0804a3;

  public static final int webView = 0x7f0804a4;

  /**
   * white here is 0x7f0804a6, separate from R$color.white at 0x7f0502c7.
   */
  public static final int white = 0x7f0804a6;

  public static final int year_next = 0x7f0804b3;

  public static final int year_pre = 0x7f0804b4;

  public static final int year_wheel = 0x7f0804b5;

  /**
   * zero_hint, 0x7f0804b7, holds the highest value in this class.
   */
  public static final int zero_hint = 0x7f0804b7;

  private R$id() {}
}
