/*
 * Applies window insets to the sheet view according to the behavior's boolean flags. When set, n,
 * o and p add insets to the initial bottom, left and right padding, and r, s and t copy the system
 * bar a, c and b values into the left, right and top margins. It also stores the system bar b in v
 * and, when restoreOffset is set, the gesture d in l. It then calls L() if n or restoreOffset is
 * set, and returns the insets unchanged.
 */
package app.bottomsheet;

import a0.f_2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.q_2;

import h0.o0_2;

public final class SheetInsetsListener implements q_2.c_2 {
    public final BottomSheetBehavior behavior;
    public final boolean restoreOffset;

    public SheetInsetsListener(BottomSheetBehavior behavior, boolean restoreOffset) {
        this.behavior = behavior;
        this.restoreOffset = restoreOffset;
    }

    @Override
    public final o0_2 a(View v, o0_2 windowInsets, q_2.d_2 initialPadding) {
        f_2 systemBarInsets = windowInsets.c(7);
        f_2 gestureInsets = windowInsets.c(32);
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        bottomSheetBehavior.v = systemBarInsets.b;
        boolean isRtl = q_2.f(v);
        int bottom = v.getPaddingBottom();
        int paddingLeft = v.getPaddingLeft();
        int paddingRight = v.getPaddingRight();
        if (bottomSheetBehavior.n) {
            // Bottom padding is rebuilt from the initial padding each time rather than added to
            // the current padding, so repeated inset passes don't build up; an initial d of 8 and
            // a d() of 48 give 56.
            bottomSheetBehavior.u = windowInsets.d();
            bottom = initialPadding.d + this.behavior.u;
        }
        if (bottomSheetBehavior.o) {
            // Under RTL the initial padding's a and c swap sides: with an initial c of 16 and a
            // system bar a of 24, left padding becomes 40.
            paddingLeft = (isRtl ? initialPadding.c : initialPadding.a) + systemBarInsets.a;
        }
        if (bottomSheetBehavior.p) {
            paddingRight = (isRtl ? initialPadding.a : initialPadding.c) + systemBarInsets.c;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        boolean changed = false;
        if (bottomSheetBehavior.r && marginLayoutParams.leftMargin != systemBarInsets.a) {
            marginLayoutParams.leftMargin = systemBarInsets.a;
            changed = true;
        }
        if (bottomSheetBehavior.s && marginLayoutParams.rightMargin != systemBarInsets.c) {
            marginLayoutParams.rightMargin = systemBarInsets.c;
            changed = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.topMargin != systemBarInsets.b) {
            marginLayoutParams.topMargin = systemBarInsets.b;
            changed = true;
        }
        // setLayoutParams is called only when a margin actually changed, so unchanged insets don't
        // request a new layout.
        if (changed) {
            v.setLayoutParams(marginLayoutParams);
        }
        v.setPadding(paddingLeft, v.getPaddingTop(), paddingRight, bottom);
        if (this.restoreOffset) {
            this.behavior.l = gestureInsets.d;
        }
        if (this.behavior.n || this.restoreOffset) {
            this.behavior.L();
        }
        return windowInsets;
    }
}
