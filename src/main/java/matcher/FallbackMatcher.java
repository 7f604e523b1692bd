package matcher;

import android.net.Uri;

import java.util.Map;

/** Tried when no route of the table matched the uri exactly. */
public interface FallbackMatcher {

    /** The target for the uri, or null. */
    Class<?> fallback(Uri uri, Map<String, Class<?>> routes);
}
