/*
 * Integer view identifiers named center, left and right, in a class that cannot be instantiated.
 */
package com.lanmetor.appcore;

public final class R$id {

  public static final int center = 2131230902;
  public static final int left = 2131231271;
  public static final int right = 2131231562;

  private R$id() {
  }
}
