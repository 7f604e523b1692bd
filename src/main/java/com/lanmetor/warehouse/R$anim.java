/*
 * Holds two int constants with consecutive values, 0x7f01000c and 0x7f01000d, in a final class
 * that cannot be instantiated.
 */
package com.lanmetor.warehouse;

public final class R$anim {
  public static final int anim_bottom_in = 0x7f01000c;

  public static final int anim_bottom_out = 0x7f01000d;

  private R$anim() {}
}
