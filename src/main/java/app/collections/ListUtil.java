package app.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers the Java dispatchers call. first and last throw
 * NoSuchElementException on an empty list, like Kotlin's first() and last().
 */
public final class ListUtil {
    private ListUtil() {
    }

    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** A new modifiable list with the same items in the same order. */
    public static <T> List<T> asList(List<T> list) {
        return new ArrayList<>(list);
    }
}
