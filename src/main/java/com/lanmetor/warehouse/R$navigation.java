/*
 * Holds one int constant, 0x7f0e0000, whose name R$id also declares with the value 0x7f080475.
 */
package com.lanmetor.warehouse;

public final class R$navigation {
  public static final int user_boarding = 0x7f0e0000;

  private R$navigation() {}
}
