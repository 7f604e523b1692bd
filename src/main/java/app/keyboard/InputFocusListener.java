package app.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanmetor.warehouse.widget.keyboard.InputGroupView;

import openid.client.KotlinIntrinsics;

import app.binding.InputGroupBinding;

/**
 * Keeps the group's hint, background and listeners in step with the input's focus.
 */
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
    public final void onFocusChange(View view, boolean z) {
        Drawable drawable;
        InputGroupView owner = this.group;
        InputGroupBinding this_apply = this.binding;
        Context context = this.context;
        KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
        KotlinIntrinsics.checkNotNullParameter(this_apply, "$this_apply");
        KotlinIntrinsics.checkNotNullParameter(context, "$context");
        owner.setNeedFocus(z);
        View zeroHint = this_apply.zeroHint;
        KotlinIntrinsics.checkNotNullExpressionValue(zeroHint, "zeroHint");
        // The hint shows only after focus is lost with empty input. Null text counts as empty.
        boolean showHint = false;
        if (!z) {
            CharSequence text = this_apply.inputEdit.getText();
            if ((text == null ? 0 : text.length()) <= 0) {
                showHint = true;
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        zeroHint.setVisibility(showHint ? 0 : 8);
        if (z) {
            DialogBuilder focusListener = owner.getFocusListener();
            if (focusListener != null) {
                focusListener.onFocus(this_apply.inputEdit);
            }
            // Posted, so it runs after this focus change has finished dispatching: the cursor goes
            // to the end of the text.
            this_apply.inputEdit.post(() -> this_apply.inputEdit.setSelection(this_apply.inputEdit.length()));
        }
        if (z) {
            drawable = ContextCompat.getDrawable(context, 2131165517);
        } else {
            drawable = ContextCompat.getDrawable(context, 2131165519);
        }
        owner.setBackground(drawable);
        // Hint state is updated only when filled is set.
        if (owner.getFilled()) {
            owner.updateHintState(!z, false);
        }
        // Notified on every change, both gain and loss.
        ValueChangeListener valueChangeListener = owner.getValueChangeListener();
        if (valueChangeListener != null) {
            valueChangeListener.onSelected();
        }
    }
}
