/*
 * Integer resource identifier for a single dimension, held in a non-instantiable constant class.
 */
package com.lanmetor.appcore;

public final class R$dimen {

  public static final int text_wheel = 2131100291;

  private R$dimen() {
  }
}
