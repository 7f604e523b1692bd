/*
 * Accessibility command bound to one fixed sheet state: performing it moves the behavior to the
 * state given at construction and always reports success by returning true.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class StateAccessibilityAction implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public StateAccessibilityAction(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.state);
        return true;
    }
}
