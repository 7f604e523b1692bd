/*
 * Shows a slide-to-verify puzzle: a background shade image and a movable cutout piece, both
 * decoded from Base64 in CaptchaData, scaled to the view's width and moved by a slide bar.
 * setCaptchaData stores the data and posts applyLayout to run once the shade view is laid out.
 * applyLayout fills in widthScale and slideWidth, which moveSlider needs before it moves anything.
 * Each drag event moves the cutout, and when the drag ends the verify listener receives the offset
 * in original image pixels together with the captcha y and uuid.
 */
package com.lanmetor.warehouse.widget.captcha

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanmetor.warehouse.entity.CaptchaData
import app.binding.FireCaptchaBinding

class FireCaptcha(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Set in onSizeChanged to the width minus horizontal padding; while it is null, applyLayout
     * and moveSlider do no scaling.
     */
    private var availableWidth: Int? = null
    private var slideHeight: Int? = null
    private var widthScale: Double? = null
    private var slideWidth: Double? = null
    /**
     * Cutout offset converted back to original image pixels; null until the first slide move.
     */
    private var slideProgress: Double? = null
    private var captchaData: CaptchaData? = null
    private var verifyListener: ((x: Int?, y: Int?, uuid: String?) -> Unit)? = null

    private val captchaBinding by lazy {
        FireCaptchaBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Every drag update moves the cutout, but only the final update reports to the listener,
        // and any field still null is passed on as null.
        captchaBinding.slideBar.setOnDragListener { finalProgress, dragFinished ->
            moveSlider(this, finalProgress.toInt())
            if (dragFinished) {
                this.verifyListener?.invoke(
                    this.slideProgress?.toInt(),
                    this.captchaData?.y?.toInt(),
                    this.captchaData?.uuid
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        availableWidth = w - paddingStart - paddingEnd
    }

    companion object {
        /** What setCaptchaData posts on the shade view (DispatchRunnable kind 4): [applyLayout]. */
        @JvmStatic
        fun runPosted(captcha: FireCaptcha) = applyLayout(captcha)

        // Scales the shade and cutout images to the available width once the shade view is laid out
        private fun applyLayout(captcha: FireCaptcha) {
            // If availableWidth is still null, this measured height is the only value set and the
            // cutout keeps its size.
            captcha.slideHeight = captcha.captchaBinding.shadeView.height

            if (captcha.availableWidth != null) {
                // Shade height keeps an 8:13 ratio to the available width
                val calcHeight = (captcha.availableWidth!! * 8.0 / 13.0f).toInt()
                captcha.slideHeight = calcHeight

                if (captcha.captchaData != null) {
                    // Maps image pixels to view pixels; with 650 available and an imgWidth of 325
                    // the scale is 2, so a smallImgWidth of 50 becomes a 100-pixel cutout.
                    val widthScale = (captcha.availableWidth ?: 0) / captcha.captchaData!!.imgWidth
                    val heightScale =
                        (captcha.slideHeight ?: 0) / captcha.captchaData!!.imgHeight

                    captcha.widthScale = widthScale
                    captcha.slideWidth =
                        captcha.captchaData!!.smallImgWidth * widthScale
                    val slideHeight =
                        captcha.captchaData!!.smallImgHeight * heightScale
                    val slideTop =
                        captcha.captchaData!!.y * heightScale

                    val cutoutView: AppCompatImageView = captcha.captchaBinding.cutoutView
                    val cutoutLayoutParams: ConstraintLayout.LayoutParams =
                        cutoutView.layoutParams as ConstraintLayout.LayoutParams
                    cutoutLayoutParams.width = captcha.slideWidth?.toInt() ?: 0
                    cutoutLayoutParams.height = slideHeight.toInt()
                    cutoutView.layoutParams = cutoutLayoutParams
                    // The cutout's vertical position is the captcha y scaled to view pixels; its
                    // horizontal position is set only by moveSlider.
                    cutoutView.translationY = slideTop.toFloat()

                    val shadeView: AppCompatImageView = captcha.captchaBinding.shadeView
                    val constraintLayout: ConstraintLayout.LayoutParams =
                        shadeView.layoutParams as ConstraintLayout.LayoutParams
                    constraintLayout.width = captcha.availableWidth ?: 0
                    constraintLayout.height = captcha.slideHeight ?: 0
                    shadeView.layoutParams = constraintLayout
                }
            }
        }

        // Moves the cutout by the drag progress (percent) and keeps its offset in original image pixels
        private fun moveSlider(captcha: FireCaptcha, progress: Int) {
            // Drag events that arrive before applyLayout has run with data change nothing.
            if (captcha.availableWidth == null || captcha.widthScale == null || captcha.slideWidth == null) {
                return
            }
            var destination = (captcha.availableWidth ?: 0) - (captcha.slideWidth ?: 0.0)
            // Progress is a percentage of the free track; with 650 available, a 100-pixel cutout
            // and progress 50, the cutout moves 275 pixels.
            destination = destination / 100.0f * progress
            if (destination < 0) {
                destination = 0.0
            } else if (destination - (captcha.slideWidth ?: 0.0) > (captcha.availableWidth ?: 0)) {
                destination = (captcha.availableWidth ?: 0) - (captcha.slideWidth ?: 0.0)
            }
            captcha.captchaBinding.cutoutView.translationX = destination.toFloat()
            // Dividing by widthScale turns 275 into 137.5, which the drag listener truncates to
            // 137 when it reports.
            captcha.slideProgress = destination / (captcha.widthScale ?: 0.0)
        }
    }

    fun setCaptchaData(data: CaptchaData) {
        this.captchaData = data
        // The slider goes back to its start for each new captcha.
        captchaBinding.slideBar.animateReset()

        val shadePic: ByteArray? = data.shadeImage?.let { Base64.decode(it, Base64.DEFAULT) }
        val shadeBitmap: Bitmap? = shadePic?.let { BitmapFactory.decodeByteArray(shadePic, 0, shadePic.size) }
        // An image that fails to decode leaves the previous bitmap on screen.
        if (null != shadeBitmap) {
            captchaBinding.shadeView.setImageBitmap(shadeBitmap)
        }

        val cutoutPic: ByteArray? = data.cutoutImage?.let { Base64.decode(it, Base64.DEFAULT) }
        val cutoutBitmap: Bitmap? = cutoutPic?.let { BitmapFactory.decodeByteArray(cutoutPic, 0, cutoutPic.size) }
        if (null != cutoutBitmap) {
            captchaBinding.cutoutView.setImageBitmap(cutoutBitmap)
        }

        // Posting delays the scaling until the shade view has been laid out, so its height is
        // known.
        captchaBinding.shadeView.post { applyLayout(this) }
    }

    fun setOnVerifyListener(listener: (x: Int?, y: Int?, uuid: String?) -> Unit) {
        verifyListener = listener
    }

    /**
     * Only the slide bar is reset here; this method leaves the cutout's translation and
     * slideProgress as they are.
     */
    fun resetCaptcha() {
        captchaBinding.slideBar.animateReset()
    }
}
