package app.compat.permission;

import java.lang.reflect.Method;

/**
 * Invokes the stored reflective method on the target with the token; only a plain
 * "Unable to stop" RuntimeException is passed on, every other failure is ignored.
 */
public final class RecreateRunnable implements Runnable {
    public final Object target;
    public final Object token;

    public RecreateRunnable(Object target, Object token) {
        this.target = target;
        this.token = token;
    }

    @Override
    public final void run() {
        try {
            // Uses recreateWithReason when it was found, otherwise recreateLegacy without the
            // reason. If neither was found, the resulting NullPointerException is swallowed below.
            Method recreateWithReason = ActivityRecreator.recreateWithReason;
            if (recreateWithReason != null) {
                recreateWithReason.invoke(this.target, this.token, Boolean.FALSE, "AppCompat recreation");
            } else {
                ActivityRecreator.recreateLegacy.invoke(this.target, this.token, Boolean.FALSE);
            }
        } catch (RuntimeException e) {
            // The class must match exactly, so subclasses with the same message are swallowed.
            // Method.invoke wraps the target's own exceptions in InvocationTargetException, which
            // is ignored.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null &&
                    e.getMessage().startsWith("Unable to stop")) {
                throw e;
            }
        } catch (Throwable t) {
            // Ignored.
        }
    }
}
