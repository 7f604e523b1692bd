/*
 * Names int constants whose values all start with 0x7f03 and rise as the names run in
 * character-code order, so uppercase letters sort below the underscore and the underscore below
 * lowercase letters. R$styleable repeats many of these numbers as literal array entries rather
 * than reading these fields, so changing a value here does not change its copy there.
 */
package com.lanmetor.warehouse;

public final class R$attr {
  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant:
   * javac copies the number into every class that reads it, so a changed value reaches those
   * classes only when they are recompiled.
   */
  public static final int autoLoadItemDecoration = 0x7f030042;

  public static final int backIsVisible = 0x7f030049;

  public static final int bgStyle = 0x7f030080;

  public static final int confirm_text = 0x7f030126;

  public static final int date_type = 0x7f030161;

  public static final int drawableBottom = 0x7f030182;

  public static final int drawableHeight = 0x7f030185;

  public static final int drawableLeft = 0x7f030186;

  public static final int drawableRight = 0x7f030188;

  public static final int drawableTop = 0x7f03018e;

  public static final int drawableWidth = 0x7f030190;

  public static final int font_bold = 0x7f0301ff;

  public static final int label = 0x7f03025e;

  /**
   * leftHintColor (0x7f0302b8) sits just before left_hint (0x7f0302b9) because uppercase H sorts
   * below the underscore; R$styleable.InputGroupView lists the two in that same order, at indexes
   * 0 and 1.
   */
  public static final int leftHintColor = 0x7f0302b8;

  public static final int left_hint = 0x7f0302b9;

  public static final int needShowWeek = 0x7f03033f;

  public static final int needSplitTime = 0x7f030340;

  /**
   * The np_ entries fill the unbroken range 0x7f030345 to 0x7f030368, 36 values, and
   * R$styleable.NumberPicker lists exactly this range in order, so an np_ value minus 0x7f030345
   * gives its index there: np_value is 0x7f030365 minus 0x7f030345, which is 32.
   */
  public static final int np_accessibilityDescriptionEnabled = 0x7f030345;

  public static final int np_divider = 0x7f030346;

  public static final int np_dividerColor = 0x7f030347;

  public static final int np_dividerDistance = 0x7f030348;

  public static final int np_dividerLength = 0x7f030349;

  public static final int np_dividerThickness = 0x7f03034a;

  public static final int np_dividerType = 0x7f03034b;

  public static final int np_fadingEdgeEnabled = 0x7f03034c;

  public static final int np_fadingEdgeStrength = 0x7f03034d;

  public static final int np_formatter = 0x7f03034e;

  public static final int np_height = 0x7f03034f;

  public static final int np_hideWheelUntilFocused = 0x7f030350;

  public static final int np_itemSpacing = 0x7f030351;

  public static final int np_lineSpacingMultiplier = 0x7f030352;

  public static final int np_max = 0x7f030353;

  public static final int np_maxFlingVelocityCoefficient = 0x7f030354;

  public static final int np_min = 0x7f030355;

  public static final int np_order = 0x7f030356;

  public static final int np_orientation = 0x7f030357;

  public static final int np_scrollerEnabled = 0x7f030358;

  public static final int np_selectedTextAlign = 0x7f030359;

  public static final int np_selectedTextColor = 0x7f03035a;

  public static final int np_selectedTextSize = 0x7f03035b;

  public static final int np_selectedTextStrikeThru = 0x7f03035c;

  public static final int np_selectedTextUnderline = 0x7f03035d;

  public static final int np_selectedTypeface = 0x7f03035e;

  public static final int np_textAlign = 0x7f03035f;

  public static final int np_textColor = 0x7f030360;

  public static final int np_textSize = 0x7f030361;

  public static final int np_textStrikeThru = 0x7f030362;

  public static final int np_textUnderline = 0x7f030363;

  public static final int np_typeface = 0x7f030364;

  public static final int np_value = 0x7f030365;

  public static final int np_wheelItemCount = 0x7f030366;

  public static final int np_width = 0x7f030367;

  public static final int np_wrapSelectorWheel = 0x7f030368;

  /**
   * numberPickerStyle, 0x7f03036b, lies outside the 36 values in R$styleable.NumberPicker, which
   * stop at np_wrapSelectorWheel, 0x7f030368.
   */
  public static final int numberPickerStyle = 0x7f03036b;

  public static final int rightIcon = 0x7f0303c0;

  public static final int rightIconMarginEnd = 0x7f0303c1;

  public static final int rightText = 0x7f0303c2;

  public static final int rightTextColor = 0x7f0303c3;

  public static final int right_hint = 0x7f0303c4;

  public static final int search_hint = 0x7f0303d2;

  public static final int showBlueLine = 0x7f0303e6;

  public static final int showRedStar = 0x7f0303ee;

  public static final int showToday = 0x7f0303f1;

  public static final int titleColor = 0x7f0304b0;

  public static final int titleHint = 0x7f0304b2;

  public static final int titleText = 0x7f0304ba;

  /**
   * The private constructor blocks instances, and every member is static, so the class is read
   * only through its fields.
   */
  private R$attr() {}
}
