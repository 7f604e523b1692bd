/*
 * Provides static helpers for mapping a progress value to a number between two bounds, plus shared
 * interpolator instances. MotionSpec reuses three of those interpolators when it replaces
 * framework ones.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.material.animation.AnimationUtils;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** 运动工具类 */
public final class MotionUtils {
    /**
     * 根据 progress 在范围中选择正确的值。当小于最小值时将返回第一个值；当大于最大值时将返回第二个值。
     *
     * <p>它不会对这个超出范围的值 {progress} 进行外推；而是根据 progress 范围固定这个值并获取相应的值
     */
    public static float clampedLerp(
            float min, float max, float minFraction, float maxFraction, float value) {
        // Example: min 0, max 100, minFraction 0.2, maxFraction 0.6. A value of 0.4 gives (0.4 −
        // 0.2) / 0.4 = 0.5 and so 50, while 0.1 gives 0 and 0.9 gives 100.
        if (value < minFraction) {
            return min;
        } else if (value > maxFraction) {
            return max;
        } else {
            return AnimationUtils.lerp(min, max, (value - minFraction) / (maxFraction - minFraction));
        }
    }

    /** 根据 progress 选择正确的值。当 progress 为 0.0 时将返回指定的最小值；为 1.0 时为最大值 */
    public static int lerpInt(int min, int max, float p) {
        // Only the offset is rounded. For example, min 10, max 20 and p 0.25 give round(2.5) = 3,
        // so 13. A p outside 0..1 is not clamped and extrapolates.
        return Math.round(p * (max - min)) + min;
    }

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator =
            new FastOutSlowInInterpolator();
    /**
     * MotionSpec uses this curve in place of AccelerateInterpolator, and the one below in place of
     * DecelerateInterpolator.
     */
    public static final FastOutLinearInInterpolator accelerateInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator decelerateEaseInterpolator = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
