/*
 * Pairs int arrays with index constants: each array lists attribute numbers equal to R$attr
 * constants in ascending order, and each Array_attr constant is that attribute's position in its
 * array. The arrays hold literals, so they match R$attr only while both carry the same numbers.
 * The arrays are not constant expressions, so unlike the int fields they are read at run time
 * instead of being copied into other classes.
 */
package com.lanmetor.warehouse;

public final class R$styleable {
  /**
   * BottomConfirmView holds one number, 0x7f030126, equal to R$attr.confirm_text, so index 0
   * stands for that attribute.
   */
  public static final int[] BottomConfirmView = { 0x7f030126 };

  public static final int BottomConfirmView_confirm_text = 0;

  public static final int[] GroupView = { 0x7f0302b9, 0x7f0303c4 };

  public static final int GroupView_left_hint = 0;

  public static final int GroupView_right_hint = 1;

  /**
   * InputGroupView holds leftHintColor 0x7f0302b8, left_hint 0x7f0302b9 and right_hint 0x7f0303c4;
   * GroupView holds only the last two, so left_hint is at index 1 here but index 0 in GroupView.
   */
  public static final int[] InputGroupView = { 0x7f0302b8, 0x7f0302b9, 0x7f0303c4 };

  public static final int InputGroupView_leftHintColor = 0;

  public static final int InputGroupView_left_hint = 1;

  public static final int InputGroupView_right_hint = 2;

  public static final int[] MeSearchView = { 0x7f0303d2 };

  public static final int MeSearchView_search_hint = 0;

  /**
   * The six numbers rise from drawableBottom 0x7f030182 at index 0 to drawableWidth 0x7f030190 at
   * index 5, which here matches the name order.
   */
  public static final int[] MyRadioButton = { 0x7f030182, 0x7f030185, 0x7f030186, 0x7f030188, 0x7f03018e, 0x7f030190 };

  public static final int MyRadioButton_drawableBottom = 0;

  public static final int MyRadioButton_drawableHeight = 1;

  public static final int MyRadioButton_drawableLeft = 2;

  public static final int MyRadioButton_drawableRight = 3;

  public static final int MyRadioButton_drawableTop = 4;

  public static final int MyRadioButton_drawableWidth = 5;

  /**
   * Holds the 36 consecutive numbers 0x7f030345 to 0x7f030368, so each index is the number minus
   * 0x7f030345: np_value 0x7f030365 gives 32, and np_wrapSelectorWheel 0x7f030368 gives 35, the
   * last valid index.
   */
  public static final int[] NumberPicker = { 0x7f030345, 0x7f030346, 0x7f030347, 0x7f030348, 0x7f030349, 0x7f03034a, 0x7f03034b, 0x7f03034c, 0x7f03034d, 0x7f03034e, 0x7f03034f, 0x7f030350, 0x7f030351, 0x7f030352, 0x7f030353, 0x7f030354, 0x7f030355, 0x7f030356, 0x7f030357, 0x7f030358, 0x7f030359, 0x7f03035a, 0x7f03035b, 0x7f03035c, 0x7f03035d, 0x7f03035e, 0x7f03035f, 0x7f030360, 0x7f030361, 0x7f030362, 0x7f030363, 0x7f030364, 0x7f030365, 0x7f030366, 0x7f030367, 0x7f030368 };

  public static final int NumberPicker_np_accessibilityDescriptionEnabled = 0;

  public static final int NumberPicker_np_divider = 1;

  public static final int NumberPicker_np_dividerColor = 2;

  public static final int NumberPicker_np_dividerDistance = 3;

  public static final int NumberPicker_np_dividerLength = 4;

  public static final int NumberPicker_np_dividerThickness = 5;

  public static final int NumberPicker_np_dividerType = 6;

  public static final int NumberPicker_np_fadingEdgeEnabled = 7;

  public static final int NumberPicker_np_fadingEdgeStrength = 8;

  public static final int NumberPicker_np_formatter = 9;

  public static final int NumberPicker_np_height = 10;

  public static final int NumberPicker_np_hideWheelUntilFocused = 11;

  public static final int NumberPicker_np_itemSpacing = 12;

  public static final int NumberPicker_np_lineSpacingMultiplier = 13;

  public static final int NumberPicker_np_max = 14;

  public static final int NumberPicker_np_maxFlingVelocityCoefficient = 15;

  public static final int NumberPicker_np_min = 16;

  public static final int NumberPicker_np_order = 17;

  public static final int NumberPicker_np_orientation = 18;

  public static final int NumberPicker_np_scrollerEnabled = 19;

  public static final int NumberPicker_np_selectedTextAlign = 20;

  public static final int NumberPicker_np_selectedTextColor = 21;

  public static final int NumberPicker_np_selectedTextSize = 22;

  public static final int NumberPicker_np_selectedTextStrikeThru = 23;

  public static final int NumberPicker_np_selectedTextUnderline = 24;

  public static final int NumberPicker_np_selectedTypeface = 25;

  public static final int NumberPicker_np_textAlign = 26;

  public static final int NumberPicker_np_textColor = 27;

  public static final int NumberPicker_np_textSize = 28;

  public static final int NumberPicker_np_textStrikeThru = 29;

  public static final int NumberPicker_np_textUnderline = 30;

  public static final int NumberPicker_np_typeface = 31;

  public static final int NumberPicker_np_value = 32;

  public static final int NumberPicker_np_wheelItemCount = 33;

  public static final int NumberPicker_np_width = 34;

  public static final int NumberPicker_np_wrapSelectorWheel = 35;

  /**
   * font_bold 0x7f0301ff is at 0, showBlueLine 0x7f0303e6 at 1, showRedStar 0x7f0303ee at 2,
   * titleColor 0x7f0304b0 at 3 and titleHint 0x7f0304b2 at 4.
   */
  public static final int[] RedStarTitleView = { 0x7f0301ff, 0x7f0303e6, 0x7f0303ee, 0x7f0304b0, 0x7f0304b2 };

  public static final int RedStarTitleView_font_bold = 0;

  public static final int RedStarTitleView_showBlueLine = 1;

  public static final int RedStarTitleView_showRedStar = 2;

  public static final int RedStarTitleView_titleColor = 3;

  public static final int RedStarTitleView_titleHint = 4;

  public static final int[] TabRecyclerView = { 0x7f030042 };

  public static final int TabRecyclerView_autoLoadItemDecoration = 0;

  /**
   * date_type 0x7f030161 sits at 0 ahead of needShowWeek 0x7f03033f, needSplitTime 0x7f030340 and
   * showToday 0x7f0303f1 at 1 to 3.
   */
  public static final int[] TimeSelectorView = { 0x7f030161, 0x7f03033f, 0x7f030340, 0x7f0303f1 };

  public static final int TimeSelectorView_date_type = 0;

  public static final int TimeSelectorView_needShowWeek = 1;

  public static final int TimeSelectorView_needSplitTime = 2;

  public static final int TimeSelectorView_showToday = 3;

  /**
   * backIsVisible 0x7f030049 is at 0 and titleText 0x7f0304ba at 6, with rightIcon to
   * rightTextColor being the four consecutive numbers 0x7f0303c0 to 0x7f0303c3 at indexes 2 to 5.
   */
  public static final int[] TitleBarView = { 0x7f030049, 0x7f030080, 0x7f0303c0, 0x7f0303c1, 0x7f0303c2, 0x7f0303c3, 0x7f0304ba };

  public static final int TitleBarView_backIsVisible = 0;

  public static final int TitleBarView_bgStyle = 1;

  public static final int TitleBarView_rightIcon = 2;

  public static final int TitleBarView_rightIconMarginEnd = 3;

  public static final int TitleBarView_rightText = 4;

  public static final int TitleBarView_rightTextColor = 5;

  public static final int TitleBarView_titleText = 6;

  /**
   * The single number 0x7f03025e equals R$attr.label, not R$id.label (0x7f08021f).
   */
  public static final int[] UpDownView = { 0x7f03025e };

  public static final int UpDownView_label = 0;

  private R$styleable() {}
}
