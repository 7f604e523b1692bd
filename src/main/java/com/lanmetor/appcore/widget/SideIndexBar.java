/*
 * A vertical letter index strip that draws each character of a string in rows of equal height and,
 * on touch, maps the finger's y position to one row. When the touched row changes, it passes that
 * letter to a listener, shows it in an optional TextView and swaps in a highlight background.
 * Lifting the finger clears the selection and restores the original background. Row sizes come
 * from onSizeChanged, so height and width stay zero until the view has been laid out.
 */
package com.lanmetor.appcore.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanmetor.appcore.R;

public class SideIndexBar extends View {

  // 字母变化监听
  public OnLetterChangedListener listener;

  // 显示的字母表
  public String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

  // 选中的位置
  public int selectedIndex = -1;

  // 画笔
  public Paint paint;

  // 高度和宽度
  public int width, height;

  // 字体大小
  public float letterSize = 18;

  // 字体颜色
  public int letterColor = 0xff666666, selectLetterColor = 0xff666666;

  /**
   * Used as the view background while a letter is selected; it is null when the attribute is not
   * set.
   */
  public Drawable selectBackground;
  /**
   * The background captured at init, which is restored when the finger lifts.
   */
  public Drawable background;

  /**
   * bold selects the bold typeface. letterCentered centers each letter across the full width
   * instead of inside a letterSize-wide column after the left padding.
   */
  public boolean bold, letterCentered;

  /**
   * An optional popup that shows the current letter; it is hidden on ACTION_UP.
   */
  public TextView textDialog;

  public SideIndexBar(Context context) {
    super(context);
    initAttributes(context, null);
  }

  public SideIndexBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }

  /**
   * 初始化属性
   *
   */
  public final void initAttributes(Context context, AttributeSet attributeSet) {
    // With no attribute set, the field initialisers above stay in effect.
    if (context != null && attributeSet != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SideIndexBar, 0, 0);
      // getDimension yields pixels, so the default of 18 is also treated as pixels.
      letterSize = typedArray.getDimension(R.styleable.SideIndexBar_letterSize, letterSize);
      letterColor = typedArray.getColor(R.styleable.SideIndexBar_letterColor, letterColor);
      selectLetterColor = typedArray.getColor(R.styleable.SideIndexBar_selectLetterColor,
              selectLetterColor);
      selectBackground = typedArray.getDrawable(R.styleable.SideIndexBar_selectBackground);
      bold = typedArray.getBoolean(R.styleable.SideIndexBar_isBoldface, bold);
      letterCentered = typedArray.getBoolean(R.styleable.SideIndexBar_isLetterCenter, letterCentered);
      // The TypedArray is recycled once all values are read, because it is a shared resource.
      typedArray.recycle();
    }
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    paint.setTextSize(letterSize);
    paint.setAntiAlias(true);
    // Being clickable makes the base onTouchEvent consume the down event, so the move and up
    // events that follow keep arriving.
    setClickable(true);
    // Read after the super constructor, so any background set in XML is the one restored later.
    background = getBackground();
  }

  /**
   * 触发事件
   *
   * @param event 触摸事件
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    float y = event.getY();
    int lastIndex = selectedIndex;
    // A touch above or below the padded strip selects nothing.
    if (y < getPaddingTop() || y > (getPaddingTop() + height)) {
      selectedIndex = -1;
    } else {
      // Example: height 540 with 27 letters and y − paddingTop = 110 gives 110/540·27 = 5.5, which
      // truncates to 5, so "F" is selected. At the exact bottom edge the result equals
      // letters.length().
      selectedIndex = (int) ((y - getPaddingTop()) / height * letters.length());
    }
    // Lifting the finger always clears the selection, even when it ends inside a row.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      selectedIndex = -1;
      if (textDialog != null) {
        textDialog.setVisibility(View.INVISIBLE);
      }
      setBackground(background);
    }
    // Reacts only when the row changes, so moving within one row does not repeat the callback.
    if (lastIndex != selectedIndex) {
      // Drops the out-of-range index that the bottom edge produces, as well as the empty-string
      // case where length is 0.
      if (selectedIndex != -1 && selectedIndex < letters.length()) {
        if (listener != null) {
          listener.onLetterChanged(letters.substring(selectedIndex, selectedIndex + 1));
        }
        if (textDialog != null) {
          if (selectedIndex >= letters.length()) {
            selectedIndex = letters.length() - 1;
          }
          textDialog.setText(letters.substring(selectedIndex, selectedIndex + 1));
          textDialog.setVisibility(View.VISIBLE);
        }
        setBackground(selectBackground);
      }
    }
    // Redraws on every event so that the selected letter's color follows the finger.
    invalidate();
    return super.dispatchTouchEvent(event);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    float singleHeight;
    String str;
    float textWidth;
    for (int i = 0; i < letters.length(); i++) {
      // Each letter gets an equal share of the padded height.
      singleHeight = (float) height / letters.length();
      str = letters.substring(i, i + 1);
      textWidth = paint.measureText(str);
      paint.setColor(i == selectedIndex ? selectLetterColor : letterColor);
      // In the non-centered layout, the letter is centered inside a column letterSize wide,
      // starting at the left padding.
      float X = letterCentered ? (width - textWidth) / 2 : getPaddingLeft() + (letterSize - textWidth) / 2;
      // The baseline sits at the bottom of row i, so text is drawn upward into its own row.
      canvas.drawText(str, X, singleHeight * (i + 1) + getPaddingTop(), paint);
    }
    super.onDraw(canvas);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Vertical padding is excluded here because touch and drawing both add paddingTop back.
    height = h - getPaddingTop() - getPaddingBottom();
    width = w;
  }


  /**
   * Row count, drawing and hit-testing all follow this string's length from the next draw or touch
   * onward.
   */
  public void setLetters(String letters) {
    this.letters = letters;
  }

  public void setOnLetterChangedListener(OnLetterChangedListener listener) {
    this.listener = listener;
  }

  public void setTextDialog(TextView dialog) {
    this.textDialog = dialog;
  }

  public interface OnLetterChangedListener {
    /**
     * Receives a one-character string taken from letters.
     */
    void onLetterChanged(String letter);
  }
}
