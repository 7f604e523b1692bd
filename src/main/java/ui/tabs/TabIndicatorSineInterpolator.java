/*
 * Overrides b to move the indicator between two tabs. Its left and right edges are driven by
 * different sine and cosine fractions, so the edge facing the direction of travel leads and the
 * other trails. Vertical bounds stay as they are.
 */
package ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.motion.MotionUtils;

import com.google.android.material.tabs.TabLayout;

/**
 *
 * 使用正弦/余弦曲线让指示器两侧以不同速度移动的动画
 */
public final class TabIndicatorSineInterpolator extends com.google.android.material.tabs.a_2 {

    @Override
    public final void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {

        RectF startIndicator = a(tabLayout, startTitle);
        RectF endIndicator = a(tabLayout, endTitle);
        float leftFraction;
        float rightFraction;
        double expansion;
        if (startIndicator.left < endIndicator.left) {
            // 向右移动：右边缘先行，左边缘随后。
            expansion = Math.PI * (double) fraction / 2.0;
            // At fraction 0.5, expansion is π/4, so leftFraction is about 0.29 and rightFraction
            // about 0.71. At fraction 1, both reach 1; at fraction 0, both are 0.
            leftFraction = (float) (1.0 - Math.cos(expansion));
            rightFraction = (float) Math.sin(expansion);
        } else {
            // 向左移动：左边缘先行，右边缘随后。
            expansion = Math.PI * (double) fraction / 2.0;
            leftFraction = (float) Math.sin(expansion);
            rightFraction = (float) (1.0 - Math.cos(expansion));
        }
        indicator.setBounds(MotionUtils.lerpInt((int) startIndicator.left, (int) endIndicator.left, leftFraction), indicator.getBounds().top, MotionUtils.lerpInt((int) startIndicator.right, (int) endIndicator.right, rightFraction), indicator.getBounds().bottom);
    }

}
