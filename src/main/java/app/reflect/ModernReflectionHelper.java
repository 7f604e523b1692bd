package app.reflect;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on, module rules may refuse access; the refusal is reported as a JsonIOException.
 */
final class ModernReflectionHelper extends ReflectionHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Gson couldn't modify fields for " + accessibleObject
                    + "\nEither write a custom type adapter, or make fields accessible.", e);
        }
    }
}
