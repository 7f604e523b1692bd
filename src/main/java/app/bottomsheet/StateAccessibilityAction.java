package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import i0.j_2;

/**
 * Passes the captured state to behavior.E and always reports the action as handled.
 */
public final class StateAccessibilityAction implements j_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public StateAccessibilityAction(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, j_2.a_2 arguments) {
        this.behavior.E(this.state);
        return true;
    }
}
