/*
 * A single String.equals decides the match, so a route that differs even in letter case does not
 * match.
 */
package matcher;

import android.net.Uri;

/** scheme://host/path equal to the route. */
public final class ExactMatcher extends RouteMatcher {

    public ExactMatcher() {
        super(0x1000);
    }

    @Override
    public boolean match(Uri uri, String route) {
        return base(uri).equals(route);
    }
}
