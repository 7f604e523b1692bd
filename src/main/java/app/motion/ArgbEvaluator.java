/*
 * Interpolates two packed ARGB colour ints for animators. Each channel is unpacked to the range
 * 0..1, and red, green and blue are raised to the power 2.2 so they are blended in approximately
 * linear light. All four channels are then lerped by fraction, and the colour channels are raised
 * back by 1/2.2 before repacking. Alpha is lerped directly with no gamma step.
 */
package app.motion;

import android.animation.TypeEvaluator;

import com.google.android.material.animation.AnimationUtils;

/**
 * 在线性色彩空间中对 ARGB 颜色整数进行插值的求值器。
 */
public final class ArgbEvaluator implements TypeEvaluator<Integer> {
    /**
     * The evaluator keeps no state, so this one instance can be shared by all animators.
     */
    public static final ArgbEvaluator instance = new ArgbEvaluator();
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        float startA = ((startValue >> 24) & 0xff) / 255.0f;
        float startR = ((startValue >> 16) & 0xff) / 255.0f;
        float startG = ((startValue >> 8) & 0xff) / 255.0f;
        float startB = (startValue & 0xff) / 255.0f;
        float endA = ((endValue >> 24) & 0xff) / 255.0f;
        float endR = ((endValue >> 16) & 0xff) / 255.0f;
        float endG = ((endValue >> 8) & 0xff) / 255.0f;
        float endB = (endValue & 0xff) / 255.0f;
        // convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);
        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);
        // compute the interpolated color in linear space 在线性空间中计算插值后的颜色
        float a = AnimationUtils.lerp(startA, endA, fraction);
        float r = AnimationUtils.lerp(startR, endR, fraction);
        float g = AnimationUtils.lerp(startG, endG, fraction);
        float b = AnimationUtils.lerp(startB, endB, fraction);
        // convert back to sRGB in the [0..255] range 转换回 sRGB
        a = a * 255.0f;
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;
        // Example: black to white at fraction 0.5 gives 0.5 in linear space, 0.5^(1/2.2) ≈ 0.73,
        // and 0.73 × 255 ≈ 186 per channel. That is brighter than the 128 a plain sRGB lerp would
        // give. Alpha 255 shifted by 24 fills the sign bit, so opaque colours come out as negative
        // ints.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
