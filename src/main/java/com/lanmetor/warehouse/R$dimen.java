/*
 * Names int constants in the 0x7f06 range, ordered by the characters of each name and not by the
 * number inside it. The _dp entries come first because the underscore sorts below d, and the dp_
 * entries come after dp90 because it sorts above every digit.
 */
package com.lanmetor.warehouse;

public final class R$dimen {
  public static final int _dp10 = 0x7f060000;

  public static final int _dp4 = 0x7f060001;

  public static final int _dp40 = 0x7f060002;

  public static final int _dp6 = 0x7f060003;

  public static final int _dp8 = 0x7f060004;

  /**
   * dp1, dp10, dp100 and dp12 get 0x7f060097, 0x7f060098, 0x7f060099 and 0x7f06009a: digits are
   * compared one at a time, so dp100 sorts before dp12, and a higher value says nothing about a
   * larger size.
   */
  public static final int dp1 = 0x7f060097;

  public static final int dp10 = 0x7f060098;

  public static final int dp100 = 0x7f060099;

  public static final int dp12 = 0x7f06009a;

  public static final int dp120 = 0x7f06009b;

  public static final int dp130 = 0x7f06009c;

  public static final int dp14 = 0x7f06009d;

  public static final int dp15 = 0x7f06009e;

  /**
   * dp154 is 0x7f06009f, between dp15 (0x7f06009e) and dp16 (0x7f0600a0), because a name that
   * extends another sorts directly after it.
   */
  public static final int dp154 = 0x7f06009f;

  public static final int dp16 = 0x7f0600a0;

  public static final int dp18 = 0x7f0600a1;

  public static final int dp2 = 0x7f0600a2;

  public static final int dp20 = 0x7f0600a3;

  public static final int dp22 = 0x7f0600a4;

  public static final int dp24 = 0x7f0600a5;

  public static final int dp25 = 0x7f0600a6;

  public static final int dp26 = 0x7f0600a7;

  public static final int dp27 = 0x7f0600a8;

  public static final int dp28 = 0x7f0600a9;

  public static final int dp30 = 0x7f0600aa;

  public static final int dp32 = 0x7f0600ab;

  public static final int dp35 = 0x7f0600ac;

  public static final int dp36 = 0x7f0600ad;

  public static final int dp37 = 0x7f0600ae;

  public static final int dp38 = 0x7f0600af;

  public static final int dp39 = 0x7f0600b0;

  public static final int dp4 = 0x7f0600b1;

  public static final int dp40 = 0x7f0600b2;

  public static final int dp400 = 0x7f0600b3;

  public static final int dp46 = 0x7f0600b4;

  public static final int dp5 = 0x7f0600b5;

  public static final int dp50 = 0x7f0600b6;

  public static final int dp6 = 0x7f0600b7;

  public static final int dp60 = 0x7f0600b8;

  public static final int dp67 = 0x7f0600b9;

  public static final int dp68 = 0x7f0600ba;

  public static final int dp7 = 0x7f0600bb;

  public static final int dp70 = 0x7f0600bc;

  public static final int dp75 = 0x7f0600bd;

  public static final int dp8 = 0x7f0600be;

  public static final int dp80 = 0x7f0600bf;

  public static final int dp85 = 0x7f0600c0;

  public static final int dp90 = 0x7f0600c1;

  /**
   * dp_0 at 0x7f0600c2 follows dp90 at 0x7f0600c1 because the underscore sorts above every digit.
   */
  public static final int dp_0 = 0x7f0600c2;

  public static final int dp_15 = 0x7f0600c3;

  public static final int dp_5 = 0x7f0600c4;

  public static final int sp10 = 0x7f06026b;

  public static final int sp12 = 0x7f06026c;

  public static final int sp14 = 0x7f06026d;

  public static final int sp16 = 0x7f06026e;

  public static final int sp18 = 0x7f06026f;

  public static final int sp20 = 0x7f060270;

  public static final int sp22 = 0x7f060271;

  public static final int sp30 = 0x7f060272;

  public static final int sp36 = 0x7f060273;

  /**
   * stroke and stroke_2 take consecutive values, 0x7f060274 and 0x7f060275, and are two separate
   * constants.
   */
  public static final int stroke = 0x7f060274;

  public static final int stroke_2 = 0x7f060275;

  private R$dimen() {}
}
