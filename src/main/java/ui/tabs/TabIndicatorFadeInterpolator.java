/*
 * Overrides b so the indicator sits on the start tab's rectangle for fractions below 0.5 and on
 * the end tab's from 0.5 on. Alpha is interpolated from 1 to 0 over the first half and from 0 to 1
 * over the second half.
 */
package ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.motion.MotionUtils;

import com.google.android.material.tabs.TabLayout;

/**
 * 指示器先淡出再在目标标签处淡入的动画
 */
public final class TabIndicatorFadeInterpolator extends com.google.android.material.tabs.a_2 {
    @Override
    public final void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {

        View title = fraction < 0.5F ? startTitle : endTitle;
        RectF targetIndicator = a(tabLayout, title);
        float alpha;
        if (fraction < 0.5F) {
            alpha = MotionUtils.clampedLerp(1.0F, 0.0F, 0.0F, 0.5F, fraction);
        } else {
            alpha = MotionUtils.clampedLerp(0.0F, 1.0F, 0.5F, 1.0F, fraction);
        }

        indicator.setBounds((int) targetIndicator.left, indicator.getBounds().top, (int) targetIndicator.right, indicator.getBounds().bottom);
        // Alpha is scaled to 0 to 255 and truncated, so 0.5 gives 127. Top and bottom keep the
        // indicator's current bounds.
        indicator.setAlpha((int) (alpha * 255.0F));
    }


}
