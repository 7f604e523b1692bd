/*
 * Draws a slide-to-verify bar: a rounded grey track, a blue fill up to the thumb's centre, a
 * centred hint line and a thumb bitmap, all worked out again in each onDraw from the current size
 * and dragOffset. Touch moves set dragOffset from the finger and redraw, onDraw clamps it into
 * 0..width-thumbWidth, and the listener gets the share of that range as a percentage, with finish
 * true only on release. thumbWidth is zero until the first draw, so percentages before then divide
 * by the full width.
 */
package com.lanmetor.warehouse.widget.captcha

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lanmetor.warehouse.R
import java.util.Objects

/**
 * [FireSlideBar] 自定义滑动/拖动组件。
 */
class FireSlideBar(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    /**
     * 全部长度。
     */
    private var viewHeight: Int = DEFAULT_VALUE

    /**
     * 缩略图长度。
     */
    private var thumbWidth: Int = DEFAULT_VALUE

    /**
     * 拖动偏移量。
     */
    private var dragOffset: Int = DEFAULT_VALUE

    /**
     * 轨道矩形。
     */
    private var trackRect: RectF

    /**
     * 文字画笔。
     */
    private var textPaint: Paint? = null

    /**
     * 缩略图画笔。
     */
    private var bitmapPaint: Paint? = null

    /**
     * 进度矩形。
     */
    private var progressRect: RectF

    /**
     * 轨道画笔。
     */
    private var trackPaint: Paint? = null

    /**
     * 进度画笔。
     */
    private var progressPaint: Paint? = null

    /**
     * 缩略图。
     */
    private var thumbBitmap: Bitmap

    /**
     * 拖动监听。
     */
    private var dragListener: ((Float, @ParameterName("finish") Boolean) -> Unit)? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        textPaint = Paint().apply {
            textAlign = Paint.Align.CENTER
            textSize = context.dpToPx(textSize = 14f)
            isAntiAlias = true
            color = Color.parseColor("#999999")
        }

        bitmapPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        trackRect = RectF()
        progressRect = RectF()

        // 将滑块图片绘制为位图
        val drawable = Objects.requireNonNull<Drawable>(
            ContextCompat.getDrawable(context, R.drawable.icon_slide_bar),
            "can't found the resource"
        )
        // Rasterizes the drawable at its intrinsic size. createBitmap throws if either intrinsic
        // dimension is zero or negative.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val bitmapCanvas = Canvas(bitmap)
        drawable.setBounds(0, 0, bitmapCanvas.width, bitmapCanvas.height)
        drawable.draw(bitmapCanvas)
        thumbBitmap = bitmap

        trackPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#F8F8F8")
            strokeWidth = context.dpToPx(1f)
        }
        progressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor("#2F80ED")
        }
    }

    /**
     * 自适应长度。
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both take the view height, so the thumb is square and can travel width minus height: a
        // 500x100 view gives 400 px of travel.
        viewHeight = height
        thumbWidth = height

        val size = thumbWidth
        val originBitmap = thumbBitmap
        val bitmapWidth = originBitmap.width
        val bitmapHeight = originBitmap.height

        // Scales the current thumb bitmap to height by height and keeps the result in its place,
        // so each draw makes a new bitmap from the last one.
        val matrix = Matrix()
        matrix.postScale(size.toFloat() / bitmapWidth, viewHeight.toFloat() / bitmapHeight)
        val scaleBitmap = Bitmap.createBitmap(
            originBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true
        )

        this.thumbBitmap = scaleBitmap
        // The track covers the full width and the band from 1.1/5 to 3.9/5 of the height, so y 22
        // to 78 at height 100.
        this.trackRect.set(
            0f,
            height.toFloat() / 5 * 1.1f,
            width.toFloat(),
            height.toFloat() / 5 * 3.9f
        )

        // Color and style are reset on each pass because the outline pass leaves the shared paint
        // in STROKE mode. Both passes use a 15dp corner radius and the paint's 1dp stroke.
        trackPaint?.let {
            it.color = Color.parseColor("#F8F8F8")
            it.style = Paint.Style.FILL
            canvas.drawRoundRect(
                this.trackRect,
                context.dpToPx(textSize = 15f),
                context.dpToPx(textSize = 15f),
                it
            )

            it.color = Color.parseColor("#F0F0F0")
            it.style = Paint.Style.STROKE
            canvas.drawRoundRect(
                this.trackRect,
                context.dpToPx(textSize = 15f),
                context.dpToPx(textSize = 15f),
                it
            )
        }

        // Clamps the offset, touch values included, into 0..width-thumbWidth, so x 460 becomes 400
        // in a 500x100 view. The lower bound is checked second, so a view narrower than its thumb
        // ends at 0.
        if (dragOffset >= width - thumbWidth) {
            dragOffset = width - thumbWidth
        }
        if (dragOffset <= 0) {
            dragOffset = 0
        }
        // The fill stops at the thumb's centre: offset 150 with a 100 px thumb gives a right edge
        // of 200.
        this.progressRect.set(
            0f,
            height.toFloat() / 5 * 1.1f,
            dragOffset.toFloat() + thumbWidth / 2f,
            height.toFloat() / 5 * 3.9f
        )


        progressPaint?.let {
            canvas.drawRoundRect(
                this.progressRect,
                context.dpToPx(textSize = 15f),
                context.dpToPx(textSize = 15f),
                it
            )
        }

        textPaint?.let {
            val fontMetrics = it.fontMetrics
            val baseline = (height / 2 - fontMetrics.top / 2 - fontMetrics.bottom / 2).toInt()
            canvas.drawText(
                "拖动滑块完成拼图",
                (width / 2).toFloat(), baseline.toFloat(),
                it
            )
        }

        val rate: Float = dragOffset / (width - thumbWidth - 0f)
        var pro = if (rate < 0.0f) {
            0.0f
        } else if (rate > 1.0f) {
            1.0f
        } else {
            rate
        }

        val line = context.dpToPx(5f)
        // Nudges the thumb by progress. With a 10 px line, pro 0.25 gives -7.5 and pro 0.75 gives
        // 7.5, so the shift runs from -line to -line/2, then jumps to line/2..line at 0.5.
        val dx = if (pro < 0.5f) {
            line * pro + -line
        } else {
            line * pro
        }

        canvas.drawBitmap(
            thumbBitmap,
            dx + dragOffset,
            (height - viewHeight) / 2 + context.dpToPx(3f),
            bitmapPaint
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // The thumb's left edge follows the raw finger x. Only negatives are clamped here, and
            // the upper bound waits for the next onDraw.
            MotionEvent.ACTION_MOVE -> {
                dragOffset = if (event.x.toInt() < 0) 0 else event.x.toInt()
                // The reported value is clamped to 0..100, so a finger past the end reports 100
                // while dragOffset still holds the raw x.
                val percent = dragOffset / (width - thumbWidth - 0f) * 100
                dragListener?.invoke(
                    if (percent < 0f) 0f else if (percent > 100f) 100f else percent,
                    false
                )
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val percent = dragOffset / (width - thumbWidth - 0f) * 100
                dragListener?.invoke(
                    if (percent < 0f) 0f else if (percent > 100f) 100f else percent,
                    true
                )
            }
            else -> {
                /* ignore */
            }
        }

        // Returning true for every action, including ACTION_DOWN in the else branch, keeps this
        // view receiving the rest of the gesture.
        return true
    }

    /**
     * 拖动监听器设置。
     */
    fun setOnDragListener(listener: (Float, @ParameterName("finish") Boolean) -> Unit) {
        this.dragListener = listener
    }

    /**
     * 复位时属性动画。
     */
    fun animateReset() {
        val animator = ValueAnimator.ofInt(dragOffset, DEFAULT_VALUE)
        animator.duration = 400
        animator.addUpdateListener {
            dragOffset = it.animatedValue as Int
            invalidate()
        }
        animator.start()

        // Runs alongside the offset animation, reporting the fraction from its current value down
        // to zero, times 100, with finish false. These values are not clamped.
        val progressAnimator =
            ValueAnimator.ofFloat(dragOffset.toFloat() / (width - thumbWidth), 0f)
        progressAnimator.duration = 400
        progressAnimator.addUpdateListener {
            dragListener?.invoke(it.animatedValue as Float * 100, false)
        }
        progressAnimator.start()
    }

    /**
     * dp到px。
     */
    private fun Context.dpToPx(textSize: Float): Float {
        // Multiplies by density and adds half a pixel without rounding, so 14 dp at density 2
        // gives 28.5. The parameter name is used for every dp value.
        val scale = resources.displayMetrics.density
        return textSize * scale + 0.5f
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
