package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The string helpers ObserverDispatcher uses, over Kotlin's CharSequence functions.
 */
public final class LocationSource2 {
    private LocationSource2() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Splits on every delimiter with no limit; "a,b" split on "," gives ["a", "b"]. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
