/*
 * Builds per-property animation data from an animator resource and turns it back into animators.
 * fromAttributes resolves a resource id from a styled attribute, and fromResource inflates it and
 * passes either the single animator or a set's direct children to fromAnimators. fromAnimators
 * stores each ObjectAnimator's value holders in propertyValues and its delay, duration,
 * interpolator and repeat settings as a MotionTiming in timings, both keyed by property name.
 * createAnimator later rebuilds an ObjectAnimator for a given target and Property from cloned
 * holders plus the stored timing.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 按属性名保存 {@link PropertyValuesHolder PropertyValuesHolders} 和 {@link MotionTiming MotionTimings}，
 * 并据此创建 {@link ObjectAnimator}。
 */
public final class MotionSpec {

    // 属性名到 MotionTiming 的映射
    public final SimpleArrayMap<String, MotionTiming> timings = new SimpleArrayMap<>();

    public static MotionSpec fromAttributes(
            Context context, TypedArray attributes, int index) {
        // A missing attribute and a resource id of 0 both give null rather than an exception.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return fromResource(context, resourceId);
            }
        }

        return null;
    }

    public static MotionSpec fromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);

            // Only the set's direct children are taken. A nested AnimatorSet among them reaches
            // fromAnimators and is rejected there.
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return fromAnimators(animators);
            }

            return null;
        } catch (Exception e) {
            Integer.toHexString(id);
            return null;
        }
    }

    public static MotionSpec fromAnimators(List<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int animatorsSize = animators.size();

        for (int i = 0; i < animatorsSize; i++) {
            Animator animator = animators.get(i);

            // Every animator must be an ObjectAnimator because both values and timing are keyed by
            // its property name.
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            // Two animators for the same property overwrite each other, and the last one wins in
            // both maps.
            motionSpec.setValues(objectAnimator.getPropertyName(), objectAnimator.getValues());

            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator delegateInterpolator = null;
            TimeInterpolator interpolator = objectAnimator.getInterpolator();

            // Framework interpolators are replaced by shared MotionUtils curves: null or
            // AccelerateDecelerate becomes fast-out-slow-in, Accelerate becomes
            // fast-out-linear-in, and Decelerate becomes linear-out-slow-in. Any other
            // interpolator is kept as it is.
            if (interpolator instanceof AccelerateDecelerateInterpolator
                    || interpolator == null) {
                delegateInterpolator = MotionUtils.fastOutSlowInInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                delegateInterpolator = MotionUtils.accelerateInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                delegateInterpolator = MotionUtils.decelerateEaseInterpolator;
            } else {
                delegateInterpolator = interpolator;
            }

            MotionTiming timing =
                    new MotionTiming(startDelay, duration, delegateInterpolator);
            // The repeat settings are copied after construction because the MotionTiming
            // constructor here takes only delay, duration and interpolator.
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName, timing);
        }

        return motionSpec;
    }

    /** 保存给定属性的 PropertyValuesHolder */
    public void setValues(String propertyName, PropertyValuesHolder[] values) {
        propertyValues.put(propertyName, values);
    }

    public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues =
            new SimpleArrayMap<>();

    public boolean hasPropertyValues(String propertyName) {
        // Because the default is null, an absent key and a key mapped to null both count as no
        // values.
        return propertyValues.getOrDefault(propertyName, null) != null;
    }

    /** 返回给定属性的 MotionTiming，不存在时抛出异常 */
    public MotionTiming getTiming(String propertyName) {
        // A missing timing throws here instead of returning null, so createAnimator never applies
        // a null timing.
        if (timings.getOrDefault(propertyName, null) == null) {
            throw new IllegalArgumentException();
        }
        return timings.getOrDefault(propertyName, null);
    }

    /** 根据给出的属性和它的动画作用对象、属性创建一个 ObjectAnimator 。
     * 使用该属性已保存的 PropertyValuesHolder 与 MotionTiming */
    public <T> ObjectAnimator createAnimator(
            String propertyName, T target, Property<T, ?> property) {

        // The holders come from getValues as clones, so every created animator owns its own copies
        // and the stored ones stay reusable. This throws IllegalArgumentException if the property
        // has no stored values, and getTiming below throws if it has no timing.
        ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(target, getValues(propertyName));
        // The given Property replaces the name-based property of the animator's first value
        // holder.
        animator.setProperty(property);
        getTiming(propertyName).apply(animator);
        return animator;
    }

    /** 为给定的属性返回动画值的克隆 */
    public PropertyValuesHolder[] getValues(String propertyName) {
        if (!hasPropertyValues(propertyName)) {
            throw new IllegalArgumentException();
        }

        PropertyValuesHolder[] values =
                propertyValues.getOrDefault(propertyName, null);
        PropertyValuesHolder[] newValues = new PropertyValuesHolder[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each holder is cloned individually; copying only the array would share the same
            // mutable holders between animators.
            newValues[i] = values[i].clone();
        }

        return newValues;
    }

    @Override
    public String toString() {
        return '\n'
                + MotionSpec.class.getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }

        MotionSpec spec = (MotionSpec) o;
        // Only timings are compared, so two specs with equal timings are equal even when their
        // propertyValues differ; hashCode follows the same rule.
        return timings.equals(spec.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }
}
