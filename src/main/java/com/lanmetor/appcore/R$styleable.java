/*
 * Groups attribute identifiers into arrays that are passed to obtainStyledAttributes, and gives
 * each attribute's position within its array as an index constant. SideIndexBar reads its
 * attributes through the first array and the matching indices.
 */
package com.lanmetor.appcore;

public final class R$styleable {

  private R$styleable() {
  }

  /**
   * The order matters: each index constant below must equal the position of its identifier here.
   * For example, SideIndexBar_letterColor is 2 because 2130903738 is the third entry.
   */
  public static final int[] SideIndexBar = {
          2130903607,
          2130903608,
          2130903738,
          2130903739,
          2130904022,
          2130904023
  };
  public static final int SideIndexBar_isBoldface = 0;
  public static final int SideIndexBar_isLetterCenter = 1;
  public static final int SideIndexBar_letterColor = 2;
  public static final int SideIndexBar_letterSize = 3;
  public static final int SideIndexBar_selectBackground = 4;
  public static final int SideIndexBar_selectLetterColor = 5;
  /**
   * There are nine WheelView attribute ids, so the indices below run from 0 to 8, and
   * WheelView_view_gravity takes the last slot.
   */
  public static final int[] WheelView = {
          2130903204,
          2130903224,
          2130903424,
          2130903604,
          2130903743,
          2130903746,
          2130904210,
          2130904262,
          2130904314
  };
  public static final int WheelView_canLoop = 0;
  public static final int WheelView_centerTextColor = 1;
  public static final int WheelView_drawItemCount = 2;
  public static final int WheelView_initPosition = 3;
  public static final int WheelView_lineColor2 = 4;
  public static final int WheelView_lineSpacingMultiplier = 5;
  public static final int WheelView_textSize = 6;
  public static final int WheelView_topBottomTextColor = 7;
  public static final int WheelView_view_gravity = 8;
}
