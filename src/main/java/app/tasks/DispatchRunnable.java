/*
 * Runs one of seven UI tasks, chosen by kind, against a target cast to the type that kind expects.
 * Kind 0 advances a Carousel's MotionLayout, 1 recreates an Activity, 2 shows a
 * ContentLoadingProgressBar, 3 refreshes an employee list adapter, and 4 and 5 delegate to
 * FireCaptcha and InputGroupView. Any other value configures a SpinnerView popup. A kind that
 * doesn't match its target fails with ClassCastException in run(). The constructor takes the
 * target first and the kind second.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity;
import com.lanmetor.warehouse.widget.captcha.FireCaptcha;
import com.lanmetor.warehouse.widget.keyboard.InputGroupView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

import openid.client.KotlinIntrinsics;

import java.lang.reflect.Method;
import java.util.Objects;

import app.spinner.PopupTouchInterceptor;
import app.spinner.SpinnerDismissListener;

import app.compat.permission.ActivityRecreator;
import app.compat.permission.DeferredFieldAssigner;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Carousel carousel = (Carousel) this.target;
                    // The duration is set before L is called, so the started transition uses
                    // carousel.J.
                    // (w = the parent MotionLayout; J, I, v, B, C = the private mAnimateTargetDelay,
                    // mTargetIndex, mIndex, previousState and nextState; L = transitionToState.)
                    MotionLayout motionLayout = (MotionLayout) carousel.getParent();
                    // The delay is read once and used both as the transition duration and as the
                    // duration passed to transitionToState.
                    int delay = carouselInt(carousel, "mAnimateTargetDelay");
                    motionLayout.setTransitionDuration(delay);
                    // Moves back when the target index is below the current index, so target 2 at
                    // index 5 goes to previousState; equal or greater indices go to nextState.
                    if (carouselInt(carousel, "mTargetIndex") < carouselInt(carousel, "mIndex")) {
                        motionLayout.transitionToState(carouselInt(carousel, "previousState"), delay);
                    } else {
                        motionLayout.transitionToState(carouselInt(carousel, "nextState"), delay);
                    }
                    return;
                }
            case 1:
                {
                    Activity activity = (Activity) this.target;
                    // An activity that is already finishing is left alone.
                    if (!activity.isFinishing()) {
                        boolean recreated = false;
                        // From API 28 recreate() is used directly. Below that, the relaunch path
                        // is tried only when the reflected methods it needs were found.
                        if (Build.VERSION.SDK_INT >= 28) {
                            activity.recreate();
                            recreated = true;
                        } else if (!(ActivityRecreator.needsRelaunchCall() && ActivityRecreator.requestRelaunchActivity == null
                                || ActivityRecreator.recreateLegacy == null && ActivityRecreator.recreateWithReason == null)) {
                            // Older releases relaunch through the activity thread; any failure falls back to recreate()
                            try {
                                Object token = ActivityRecreator.tokenField.get(activity);
                                // A null token or a null activity thread leaves recreated false,
                                // so the plain recreate() below runs instead.
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        ActivityRecreator.LifecycleCheckCallbacks callbacks = new ActivityRecreator.LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        handler.post(new DeferredFieldAssigner(callbacks, token));
                                        try {
                                            if (ActivityRecreator.needsRelaunchCall()) {
                                                Method relaunchMethod = ActivityRecreator.requestRelaunchActivity;
                                                // Method.invoke throws if these nine slots don't fit
                                                // the reflected method's parameters. That throw
                                                // reaches the outer catch and ends in a plain
                                                // recreate(). Only the token is a live value here.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                Boolean no = Boolean.FALSE;
                                                args[4] = no;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = no;
                                                args[8] = no;
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable t) {
                                            // On failure the callbacks are still removed, posted
                                            // just as on the normal path. The error is then
                                            // rethrown so the outer catch clears recreated.
                                            ActivityRecreator.mainHandler.post(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
                                            throw t;
                                        }
                                        // This is posted to the same main handler after
                                        // DeferredFieldAssigner, so unregistration runs only after
                                        // that queued task has run.
                                        handler.post(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable ignored) {
                                recreated = false;
                            }
                        }
                        if (!recreated) {
                            // Fallback for every case where the relaunch path didn't complete,
                            // including a throw from any step inside it.
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 2:
                {
                    View progressBar = (ContentLoadingProgressBar) this.target;
                    Objects.requireNonNull(progressBar);
                    System.currentTimeMillis();
                    // Shows the bar at once, since 0 is View.VISIBLE; a null target fails at
                    // requireNonNull first.
                    progressBar.setVisibility(0);
                    return;
                }
            case 3:
                {
                    EmployeeListActivity activity = (EmployeeListActivity) this.target;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    // notifyDataSetChanged makes the adapter rebind its whole list rather than
                    // single items.
                    activity.getAdapter().notifyDataSetChanged();
                    return;
                }
            case 4:
                FireCaptcha.runPosted((FireCaptcha) this.target);
                return;
            case 5:
                InputGroupView.runPosted((InputGroupView) this.target);
                return;
            default:
                {
                    // Reached for any kind other than 0 to 5.
                    SpinnerView spinner = (SpinnerView) this.target;
                    KotlinIntrinsics.checkNotNullParameter(spinner, "this$0");
                    PopupWindow popupWindow = spinner.popupWindow;
                    // Popup settings apply only when the popup exists, while the content
                    // background below is set either way.
                    if (popupWindow != null) {
                        Context context = spinner.getContext();
                        KotlinIntrinsics.checkNotNullExpressionValue(context, "context");
                        popupWindow.setWidth(KotlinIntrinsics.getScreenWidth(context));
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setFocusable(true);
                        // New dismiss and touch listeners are created on each run, replacing any
                        // set earlier.
                        popupWindow.setOnDismissListener(new SpinnerDismissListener(spinner));
                        popupWindow.setTouchInterceptor(new PopupTouchInterceptor());
                        popupWindow.setElevation(KotlinIntrinsics.dpToPx(15));
                    }
                    View contentView = spinner.binding.contentView;
                    contentView.setBackgroundColor(ContextCompat.getColor(contentView.getContext(), 2131034823));
                    return;
                }
        }
    }

    /** A private int field of the Carousel (its target index, delay and states). */
    private static int carouselInt(Carousel carousel, String name) {
        // Looks only in Carousel's own declared fields and opens private access. A missing field
        // or denied access becomes an unchecked IllegalStateException, so run() throws for kind 0.
        try {
            java.lang.reflect.Field field = Carousel.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(carousel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
