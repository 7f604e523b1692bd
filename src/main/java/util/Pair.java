package util;

import androidx.core.util.ObjectsCompat;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 */
public final class Pair<F, S> {
    /**
     * Public final fields, so a Pair cannot be re-pointed, though the objects it holds may still
     * change.
     */
    public final F first;
    public final S second;

    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public Pair(F first, S second) {
        this.first  = first;
        this.second = second;
    }


    /**
     * Checks the two objects for equality by delegating to their respective
     * [Object.equals] methods.
     *
     * @param o the [Pair] to which this one is to be checked for equality
     * @return true if the underlying objects are equal, false otherwise
     */
    @Override
    public boolean equals(Object o) {
        // Generics are erased, so any Pair whose two halves are equal matches, whatever its type
        // arguments.
        if(!(o instanceof Pair)) {
            return false;
        }

        Pair p = (Pair) o;
        return ObjectsCompat.equals(p.first, first)
                && ObjectsCompat.equals(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public int hashCode() {
        int hashFirst = (this.first == null ? 0 : this.first.hashCode());
        int hashSecond = (this.second == null ? 0 : this.second.hashCode());

        // XOR means swapped pairs collide and equal halves give 0: ("a","a") and ("b","b") both
        // hash to 0.
        return hashFirst ^ hashSecond;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a human-readable representation of the object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(first).append(" ").append(second).append("}");
        return sb.toString();
    }
}
