/*
 * Reacts to focus changes of an input group's edit field. It updates the group's focus flag, zero
 * hint, background and hint state, then notifies listeners. On gaining focus it also passes the
 * edit field to the group's DialogBuilder and moves the cursor to the end. The value change
 * listener's onSelected runs on both gaining and losing focus.
 */
package app.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.keyboard.InputGroupView;

import openid.client.KotlinIntrinsics;

import app.binding.InputGroupBinding;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final InputGroupView group;
    public final InputGroupBinding binding;
    public final Context context;

    public InputFocusListener(InputGroupView owner, InputGroupBinding binding, Context context) {
        this.group = owner;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Drawable drawable;
        InputGroupView owner = this.group;
        InputGroupBinding binding = this.binding;
        Context context = this.context;
        KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
        KotlinIntrinsics.checkNotNullParameter(binding, "$this_apply");
        KotlinIntrinsics.checkNotNullParameter(context, "$context");
        owner.setNeedFocus(hasFocus);
        View zeroHint = binding.zeroHint;
        KotlinIntrinsics.checkNotNullExpressionValue(zeroHint, "zeroHint");
        boolean showHint = false;
        // The zero hint shows only after focus is lost with empty text, and null counts as length
        // 0. Losing focus with "" shows it, losing focus with "12" hides it, and gaining focus
        // always hides it.
        if (!hasFocus) {
            CharSequence text = binding.inputEdit.getText();
            if ((text == null ? 0 : text.length()) <= 0) {
                showHint = true;
            }
        }
        zeroHint.setVisibility(showHint ? View.VISIBLE : View.GONE);
        if (hasFocus) {
            // The focus listener is optional; when none is set, gaining focus only moves the
            // cursor.
            DialogBuilder focusListener = owner.getFocusListener();
            if (focusListener != null) {
                focusListener.onFocus(binding.inputEdit);
            }
            // Posted, so it runs after this focus change has finished dispatching: the cursor goes
            // to the end of the text.
            binding.inputEdit.post(() -> binding.inputEdit.setSelection(binding.inputEdit.length()));
        }
        if (hasFocus) {
            drawable = ContextCompat.getDrawable(context, R.drawable.shape_blue_radius);
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.shape_grey_radius);
        }
        owner.setBackground(drawable);
        // Hint state is updated only for filled groups, and the first argument is true when focus
        // was lost.
        if (owner.getFilled()) {
            owner.updateHintState(!hasFocus, false);
        }
        ValueChangeListener valueChangeListener = owner.getValueChangeListener();
        if (valueChangeListener != null) {
            valueChangeListener.onSelected();
        }
    }
}
