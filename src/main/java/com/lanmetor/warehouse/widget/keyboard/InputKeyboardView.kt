/*
 * Draws custom visuals on top of the stock KeyboardView rendering. onDraw lets the superclass
 * paint every key, then walks the current keyboard's keys and repaints three key codes. The done
 * key gets a gradient background plus its label, code 55555 is covered by a flat colour fill, and
 * code 55556 gets a white rounded background with a bold two-line label. drawKeyBackground runs
 * before drawKeyLabel so the label lands above the background. A key with a null label falls back
 * to its icon, drawn centred.
 */
package com.lanmetor.warehouse.widget.keyboard

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.DrawableRes
import com.lanmetor.warehouse.R
import androidx.core.content.ContextCompat

class InputKeyboardView(context: Context, attrs: AttributeSet) :
    KeyboardView(context, attrs) {

    /**
     * Refreshed from getKeyboard() on every draw, so it follows keyboard swaps without any setter.
     */
    private var keyboard: Keyboard? = null

    @SuppressLint("DiscouragedPrivateApi")
    private fun drawKeyLabel(canvas: Canvas, key: Keyboard.Key) {
        // Filled by getTextBounds for single-line labels; its height pushes the baseline down.
        val r = Rect()
        val paint = Paint()
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.DEFAULT

        val label = key.label?.toString()
        if (label != null) {
            if (label == "55556") { // 加入购物车
                val layout = TextPaint().run {
                    textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        16f,
                        Resources.getSystem().displayMetrics
                    ).toInt().toFloat()
                    textAlign = Paint.Align.CENTER
                    isAntiAlias = true
                    color = ContextCompat.getColor(context, R.color.c2f)
                    typeface = Typeface.DEFAULT_BOLD

                    // The builder below lays out characters 0 until 7, which is the whole string
                    // including the CR LF pair, so the text breaks into two lines.
                    val text = "加入\r\n购物车"
                    val w = key.width

                    // StaticLayout.Builder exists only from API 23; older devices use the
                    // constructor with the same width.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        StaticLayout.Builder.obtain(text, 0, 7, this, w)
                            .build()
                    } else {
                        StaticLayout(text, this, w, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
                    }
                }

                // translate moves the layout's top-left corner here, and half the layout height is
                // subtracted to centre it vertically. For example key.y=100, height=80 and layout
                // height 40 put the top at 120.
                val textCenterX = key.x + key.width / 2
                val textCenterY = key.y + key.height / 2f - layout.height / 2f

                // save/restore keeps the translation from shifting later keys drawn on the same
                // canvas.
                canvas.save()
                canvas.translate(textCenterX.toFloat(), textCenterY)
                layout.draw(canvas)
                canvas.restore()
            } else {
                // KeyboardView keeps its label text size private, so it is read through reflection
                val mLabelTextSize =
                    KeyboardView::class.java.getDeclaredField("mLabelTextSize").run {
                        isAccessible = true
                        this
                    }.get(this) as Int

                // KeyboardView holds the size as an Int pixel value, so it is converted for Paint.
                paint.textSize = mLabelTextSize.toFloat()
                paint.getTextBounds(label, 0, label.length, r)
                val textCenterX = key.x + key.width / 2
                // drawText takes a baseline, so half the text-bound height is added to the key's
                // vertical centre. For example y=0, height=60 and bounds height 20 give a baseline
                // of 40.
                val textCenterY = (key.y + key.height / 2) + r.height() / 2
                canvas.drawText(label, textCenterX.toFloat(), textCenterY.toFloat(), paint)
            }
        }

        // Icons are drawn only when there is no label, so a key never shows both.
        if (label == null) {
            val icon = key.icon
            if (icon != null) {
                // Centres the icon at its intrinsic size; an icon wider than the key gets a
                // negative offset and overflows both sides evenly.
                val drawableX = key.x + (key.width - icon.intrinsicWidth) / 2
                val drawableY = key.y + (key.height - icon.intrinsicHeight) / 2
                icon.setBounds(
                    drawableX,
                    drawableY,
                    drawableX + icon.intrinsicWidth,
                    drawableY + icon.intrinsicHeight
                )
                icon.draw(canvas)
            }
        }

    }

    /**
     * Loads a fresh drawable from the resource id on each call and stretches it to the key
     * rectangle.
     */
    private fun drawKeyBackground(
        @DrawableRes id: Int,
        canvas: Canvas,
        key: Keyboard.Key
    ) {
        val background = ContextCompat.getDrawable(context, id)
        val currentDrawableState = key.currentDrawableState
        // Keys whose first code is 0 keep the drawable's default state, so they show no pressed
        // feedback.
        if (key.codes[0] != 0 && background != null) {
            background.setState(currentDrawableState)
        }
        background?.bounds = Rect(key.x, key.y, key.x + key.width, key.y + key.height)
        background?.draw(canvas)
    }

    /**
     * Runs after the superclass paints, so these keys overwrite the default key art. A missing
     * keyboard or key list leaves only the stock drawing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        keyboard = getKeyboard()
        val keyboardKeys = keyboard?.keys
        keyboard ?: return
        keyboardKeys ?: return
        val r = Rect()
        for (key in keyboardKeys) {

            val codes = key.codes

            // Only the first code of each key picks the branch; keys matching none of the three
            // stay as the superclass drew them.
            if (codes[0] == Keyboard.KEYCODE_DONE) {
                drawKeyBackground(
                    R.drawable.key_grad_shape,
                    canvas, key
                )
                drawKeyLabel(canvas, key)
            } else if (codes[0] == 55555) {
                // r is shared across loop iterations and fully reset here before the fill.
                r.left = key.x
                r.top = key.y
                r.right = key.x + key.width
                r.bottom = key.y + key.height
                canvas.drawRect(r, Paint().run {
                    color = ContextCompat.getColor(context, R.color.cf0)
                    this
                })
            } else if (codes[0] == 55556) { // add button
                drawKeyBackground(R.drawable.shape_white_radius, canvas, key)
                drawKeyLabel(canvas, key)
            }

        }
    }

}
