/*
 * Picks one makeAccessible implementation once, when the class is initialised:
 * LegacyReflectionHelper when the Java major version is below 9, otherwise ModernReflectionHelper.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.JavaVersion;

public abstract class ReflectionHelper {
    public static final ReflectionHelper instance = JavaVersion.getMajorJavaVersion() < 9 ? new LegacyReflectionHelper() : new ModernReflectionHelper();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
