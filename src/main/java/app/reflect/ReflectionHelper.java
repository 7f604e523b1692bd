package app.reflect;

import java.lang.reflect.AccessibleObject;

import n3.k_2;

/**
 * The implementation is chosen once, when the class loads, from k_2.a.
 */
public abstract class ReflectionHelper {
    public static final ReflectionHelper instance = k_2.a < 9 ? new LegacyReflectionHelper() : new ModernReflectionHelper();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
