/*
 * Keeps a panel's visibility in step with focus. Gaining focus shows the panel and losing focus
 * hides it with GONE, and each change notifies the host.
 */
package app.keyboard;

import android.view.View;

import openid.client.KotlinIntrinsics;

public final class FocusVisibilityListener implements View.OnFocusChangeListener {
    public final DialogBuilder host;

    public FocusVisibilityListener(DialogBuilder host) {
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        DialogBuilder dialogBuilder = this.host;
        KotlinIntrinsics.checkNotNullParameter(dialogBuilder, "this$0");
        // Both branches check the current visibility first, so notifyPanelVisibility fires only on
        // a real change and not on repeated events.
        if (hasFocus && dialogBuilder.getPanel().getVisibility() != View.VISIBLE) {
            dialogBuilder.getPanel().setVisibility(View.VISIBLE);
            dialogBuilder.notifyPanelVisibility(true);
        } else if (!hasFocus && dialogBuilder.getPanel().getVisibility() == View.VISIBLE) {
            dialogBuilder.getPanel().setVisibility(View.GONE);
            dialogBuilder.notifyPanelVisibility(false);
        }
    }
}
