/*
 * Creates startup components once each using the Initializer contract. initializeComponent builds
 * a component through its no-arg constructor and first initializes every declared dependency not
 * yet cached. It then stores the create result in components, so later requests return the stored
 * object. The dependents set carries the chain of classes currently being built, and all of this
 * work runs under INSTANCE_LOCK, the lock getInstance also uses.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.startup.Initializer;

public final class AppInitializer {
  public static final Object INSTANCE_LOCK = new Object();
  public static volatile AppInitializer instance;
  public final Context appContext;
  public final HashSet<Class<?>> pendingClasses;
  public final HashMap<Class<?>, Object> components;

  public AppInitializer(Context context) {
    appContext = context.getApplicationContext();
    pendingClasses = new HashSet<>();
    components = new HashMap<>();
  }

  public static AppInitializer getInstance(Context context) {
    // Double-checked locking: the volatile field lets another thread see the finished instance
    // without taking the lock.
    if (instance == null) {
      synchronized (INSTANCE_LOCK) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public final <T> T initializeComponent(Class<? extends Initializer<?>> component, Set<Class<?>> dependents) {
    synchronized (INSTANCE_LOCK) {
      boolean isTracingEnabled = androidx.tracing.Trace.isEnabled();
      Object result;
      try {
        if (isTracingEnabled) {
          Trace.beginSection(component.getSimpleName());
        }
        // A class already in the chain means a cycle, for example A needs B and B needs A. When
        // the cycle is found in a nested call, the caller's catch wraps the exception in
        // InitializationException.
        if (dependents.contains(component)) {
          String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
          throw new IllegalStateException(message);
        }
        if (!components.containsKey(component)) {
          dependents.add(component);
          try {
            Initializer<?> instance = (Initializer<?>) component.getDeclaredConstructor().newInstance();
            List<Class<? extends Initializer<?>>> dependencies = instance.dependencies();
            if (!dependencies.isEmpty()) {
              for (Class<? extends Initializer<?>> dependency : dependencies) {
                if (!components.containsKey(dependency)) {
                  // The recursive call re-enters INSTANCE_LOCK, which Java monitors allow for the
                  // thread that already holds it.
                  initializeComponent(dependency, dependents);
                }
              }
            }
            result = instance.create(appContext);
            dependents.remove(component);
            components.put(component, result);
          } catch (Throwable exception) {
            throw new InitializationException(exception);
          }
        } else {
          result = components.get(component);
        }
        return (T) result;
      } finally {
        Trace.endSection();
      }
    }
  }
}
