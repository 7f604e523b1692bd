package app.helpers;

/**
 * Builds messages from a first part and the parts appended after it.
 */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static StringBuilder startBuilder(String first) {
        return new StringBuilder(first);
    }

    public static String finishBuilder(StringBuilder builder, String middle, String last) {
        return builder.append(middle).append(last).toString();
    }
}
