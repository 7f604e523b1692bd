/*
 * Integer resource identifiers for two named colors, kept as non-instantiable constants.
 */
package com.lanmetor.appcore;

public final class R$color {

  public static final int black = 2131034147;
  public static final int white = 2131034823;

  private R$color() {
  }
}
