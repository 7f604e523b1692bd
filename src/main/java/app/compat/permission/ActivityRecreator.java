package app.compat.permission;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The ActivityThread methods that stop an activity before it is recreated, found by reflection
 * once when the class loads; a method the platform lacks stays null. Also the fields, relaunch
 * method, handler and lifecycle callbacks that DispatchRunnable's recreate branch (androidx
 * ActivityRecreator.recreate below API 28) uses.
 */
public final class ActivityRecreator {

    public static final Class<?> activityThreadClass = getActivityThreadClass();
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method recreateWithReason = getPerformStopActivity3Params(activityThreadClass);
    /** ActivityThread.performStopActivity(IBinder, boolean). */
    public static final Method recreateLegacy = getPerformStopActivity2Params(activityThreadClass);
    /** ActivityThread.requestRelaunchActivity(...), looked up only where needsRelaunchCall(). */
    public static final Method requestRelaunchActivity = getRequestRelaunchActivityMethod(activityThreadClass);
    /** Activity.mMainThread, the activity's ActivityThread. */
    public static final Field mainThreadField = getActivityField("mMainThread");
    /** Activity.mToken, the binder token of the activity. */
    public static final Field tokenField = getActivityField("mToken");
    /** Posts the stop call and the callback clean-up on the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ActivityRecreator() {
    }

    /**
     * Holds the token of the activity being recreated.
     */
    public static class ValueHolder {
        public Object value;
    }

    /** API 26 and 27 relaunch through requestRelaunchActivity instead of Activity.recreate(). */
    public static boolean needsRelaunchCall() {
        return Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
    }

    /**
     * Watches the activity being recreated: if it is destroyed without having been started again,
     * its stop is queued on its next pause (value is the token being recreated).
     */
    public static final class LifecycleCheckCallbacks extends ValueHolder
            implements Application.ActivityLifecycleCallbacks {
        private Activity activity;
        private final int recreatingHashCode;
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public LifecycleCheckCallbacks(Activity aboutToRecreate) {
            this.activity = aboutToRecreate;
            this.recreatingHashCode = aboutToRecreate.hashCode();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (this.activity == activity) {
                started = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (destroyed && !stopQueued && !started
                    && queueOnStopIfNecessary(value, recreatingHashCode, activity)) {
                stopQueued = true;
                value = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (this.activity == activity) {
                this.activity = null;
                destroyed = true;
            }
        }
    }

    /** Queues the stop of the old activity instance (RecreateRunnable) when it is the one recreated. */
    static boolean queueOnStopIfNecessary(Object recreatingToken, int recreatingHashCode, Activity activity) {
        try {
            Object token = tokenField.get(activity);
            if (token != recreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            Object activityThread = mainThreadField.get(activity);
            mainHandler.postAtFrontOfQueue(new RecreateRunnable(activityThread, token));
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private static Field getActivityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method getRequestRelaunchActivityMethod(Class<?> activityThreadClass) {
        if (!needsRelaunchCall() || activityThreadClass == null) {
            return null;
        }
        try {
            Method relaunch = activityThreadClass.getDeclaredMethod("requestRelaunchActivity",
                    IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class);
            relaunch.setAccessible(true);
            return relaunch;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Class<?> getActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method getPerformStopActivity3Params(Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method performStop = activityThreadClass.getDeclaredMethod("performStopActivity",
                    IBinder.class, boolean.class, String.class);
            performStop.setAccessible(true);
            return performStop;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method getPerformStopActivity2Params(Class<?> activityThreadClass) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method performStop = activityThreadClass.getDeclaredMethod("performStopActivity",
                    IBinder.class, boolean.class);
            performStop.setAccessible(true);
            return performStop;
        } catch (Throwable t) {
            return null;
        }
    }
}
