/*
 * Names int constants valued from 0x7f050000 upward in character-code order of the names, so the
 * all-uppercase names AF5B05 and DAE3ED come first, ahead of black at 0x7f050023. Every field is a
 * compile-time constant that readers copy in when they are compiled.
 */
package com.lanmetor.warehouse;

public final class R$color {
  public static final int AF5B05 = 0x7f050000;

  public static final int DAE3ED = 0x7f050001;

  public static final int black = 0x7f050023;

  public static final int black_2f_selector = 0x7f050024;

  public static final int black_white_selector = 0x7f050025;

  public static final int c1f = 0x7f05002e;

  public static final int c262f = 0x7f05002f;

  public static final int c2633 = 0x7f050030;

  public static final int c27 = 0x7f050031;

  public static final int c2f = 0x7f050032;

  public static final int c33 = 0x7f050033;

  public static final int c3399 = 0x7f050034;

  public static final int c33ff = 0x7f050035;

  public static final int c3d = 0x7f050036;

  public static final int c3fcc = 0x7f050037;

  public static final int c40cc = 0x7f050038;

  public static final int c4d2f = 0x7f050039;

  public static final int c4dfa = 0x7f05003a;

  public static final int c4f = 0x7f05003b;

  public static final int c66f0 = 0x7f05003c;

  public static final int c8b = 0x7f05003d;

  public static final int c99 = 0x7f05003e;

  public static final int cb2ff = 0x7f050043;

  public static final int cba = 0x7f050044;

  /**
   * cc_white_selector (0x7f050045) comes before ccc (0x7f050046) because the underscore sorts
   * below lowercase c, even though the name is longer.
   */
  public static final int cc_white_selector = 0x7f050045;

  public static final int ccc = 0x7f050046;

  public static final int ceb = 0x7f050047;

  public static final int cf0 = 0x7f050048;

  public static final int cf09e = 0x7f050049;

  public static final int cf1 = 0x7f05004a;

  public static final int cf5f7 = 0x7f05004b;

  public static final int cf8 = 0x7f05004c;

  public static final int cfa = 0x7f05004d;

  public static final int cfb = 0x7f05004e;

  public static final int cffa3 = 0x7f05004f;

  public static final int default_shadow_color = 0x7f050051;

  /**
   * default_shadowback_color follows default_shadow_color by one, 0x7f050051 to 0x7f050052: after
   * the shared default_shadow the underscore sorts below b.
   */
  public static final int default_shadowback_color = 0x7f050052;

  public static final int default_textColor = 0x7f050053;

  public static final int swipe_color_1 = 0x7f050299;

  public static final int swipe_color_2 = 0x7f05029a;

  public static final int swipe_color_3 = 0x7f05029b;

  public static final int swipe_color_4 = 0x7f05029c;

  public static final int text_selector = 0x7f0502a6;

  public static final int trans = 0x7f0502a9;

  /**
   * vip here is 0x7f0502c6, while R$id declares its own vip as 0x7f08048e; a shared name does not
   * mean a shared value, so the class read from decides the number.
   */
  public static final int vip = 0x7f0502c6;

  /**
   * white here is 0x7f0502c7, separate from R$id.white at 0x7f0804a6.
   */
  public static final int white = 0x7f0502c7;

  private R$color() {}
}
