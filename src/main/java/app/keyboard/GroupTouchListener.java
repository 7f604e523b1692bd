/*
 * Sends every touch on the group to InputGroupView.runFocusCallbackWith, with the stored helper
 * and group.
 */
package app.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.lanmetor.warehouse.widget.keyboard.InputGroupView;

public final class GroupTouchListener implements View.OnTouchListener {
    public final DialogBuilder helper;
    public final InputGroupView group;

    public GroupTouchListener(DialogBuilder helper, InputGroupView group) {
        this.helper = helper;
        this.group = group;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        InputGroupView.runFocusCallbackWith(this.helper, this.group);
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
