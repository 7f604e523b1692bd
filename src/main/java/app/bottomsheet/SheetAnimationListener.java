/*
 * Forwards each animation frame to the bottom sheet behavior: the animated value is read as a
 * Float and passed to behavior.h's q.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.widget.g_2;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        g_2 shapeDrawable = behavior.h;
        // Frames that arrive while h is null are ignored.
        if (shapeDrawable != null) {
            shapeDrawable.q(floatValue);
        }
    }
}
