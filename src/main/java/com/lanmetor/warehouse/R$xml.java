/*
 * Names nine int constants in the 0x7f14 range, ordered by name from backup_rules at 0x7f140000 to
 * zfj_file_provider at 0x7f14000f.
 */
package com.lanmetor.warehouse;

public final class R$xml {
  public static final int backup_rules = 0x7f140000;

  public static final int data_extraction_rules = 0x7f140001;

  public static final int id_card_keyboard = 0x7f140002;

  public static final int join_car_keyboard = 0x7f140003;

  public static final int keyboard = 0x7f140004;

  public static final int network_security_config = 0x7f140005;

  /**
   * settlement_keyboard and settlement_keyboard_cost take the consecutive values 0x7f140007 and
   * 0x7f140008 and are separate constants.
   */
  public static final int settlement_keyboard = 0x7f140007;

  public static final int settlement_keyboard_cost = 0x7f140008;

  public static final int zfj_file_provider = 0x7f14000f;

  private R$xml() {}
}
