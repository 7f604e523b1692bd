/*
 * Accepts only http and https uris, ignoring the route, and as a handler turns them into an
 * ACTION_VIEW Intent.
 */
package matcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** http and https uris open in the browser. */
public final class BrowserMatcher extends RouteMatcher implements HandlerMatcher {

    public BrowserMatcher() {
        super(0);
    }

    @Override
    public boolean match(Uri uri, String route) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public Intent handle(Context context, Uri uri) {
        // match ignores its route, so passing null is fine; PathMatcher skips this class in its
        // route loop and reaches it as a handler.
        return match(uri, null) ? new Intent(Intent.ACTION_VIEW, uri) : null;
    }
}
