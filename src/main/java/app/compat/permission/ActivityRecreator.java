package app.compat.permission;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The ActivityThread methods that stop an activity before it is recreated, found by reflection
 * once when the class loads; a method the platform lacks stays null.
 */
public final class ActivityRecreator {

    public static final Class<?> activityThreadClass = getActivityThreadClass();
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method recreateWithReason = getPerformStopActivity3Params(activityThreadClass);
    /** ActivityThread.performStopActivity(IBinder, boolean). */
    public static final Method recreateLegacy = getPerformStopActivity2Params(activityThreadClass);

    private ActivityRecreator() {
    }

    /**
     * Holds the token of the activity being recreated.
     */
    public static final class ValueHolder {
        public Object value;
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
