/*
 * LiveData observer for LoginFragment whose behaviour depends on kind. Kind 0 receives a Boolean;
 * when it is true, the observer starts the countdown timer, dismisses the captcha dialog and
 * clears the fragment's reference to it. Any other kind receives CaptchaData and shows the
 * fragment's captcha dialog through the child fragment manager. It does so only if that dialog is
 * not already added, hidden or showing, so repeated emissions do not stack dialogs.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.os.CountDownTimer;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lanmetor.warehouse.entity.CaptchaData;
import com.lanmetor.warehouse.ui.mine.LoginFragment;

public final class LoginCaptchaObserver implements Observer {
    public final int kind;

    public final LoginFragment owner;

    public LoginCaptchaObserver(LoginFragment loginFragment, int n) {
        this.kind = n;
        this.owner = loginFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                LoginFragment fragment = this.owner;
                Boolean sent = (Boolean) object;
                // The value is unboxed here, so it must not be null.
                if (sent) {
                    CountDownTimer timer = fragment.getCountDownTimer();
                    if (timer != null) {
                        timer.start();
                    }
                    DialogFragment dialog = fragment.getCaptchaDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The reference is cleared even when no dialog existed. A later CaptchaData
                    // emission then finds nothing to show until the fragment sets a new dialog.
                    fragment.setCaptchaDialog(null);
                }
                return;
            }
            default: {
                LoginFragment fragment = this.owner;
                CaptchaData data = (CaptchaData) object;
                if (data != null) {
                    // Show the captcha dialog only if it is not already added, hidden or showing
                    Fragment added = fragment.getCaptchaDialog();
                    if (!(added != null && added.isAdded())) {
                        Fragment hidden = fragment.getCaptchaDialog();
                        if (!(hidden != null && hidden.isHidden())) {
                            boolean showing = false;
                            DialogFragment current = fragment.getCaptchaDialog();
                            if (current != null) {
                                Dialog dialog = current.getDialog();
                                if (dialog != null && dialog.isShowing()) {
                                    showing = true;
                                }
                            }
                            // Calling show on a DialogFragment that is already added makes the
                            // FragmentManager throw IllegalStateException, which is why the checks
                            // above run first.
                            if (!showing) {
                                DialogFragment toShow = fragment.getCaptchaDialog();
                                if (toShow != null) {
                                    toShow.show(fragment.getChildFragmentManager(), "CaptchaDialog");
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
