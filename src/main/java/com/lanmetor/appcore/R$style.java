/*
 * Integer style resource identifiers for three styles, kept as constants in a class with a private
 * constructor.
 */
package com.lanmetor.appcore;

public final class R$style {

  public static final int BottomSheetDialog = 2131886351;
  public static final int CenterDialog = 2131886355;
  public static final int bottomSheetStyleWrapper = 2131887146;

  private R$style() {
  }
}
