package matcher;

import android.net.Uri;

/**
 * Decides whether a uri matches a route of router.chain.RouteTable. Matchers are sorted by
 * priority, highest first (router.chain.InterceptorRegistry).
 */
public abstract class RouteMatcher implements Comparable<RouteMatcher> {

    protected final int priority;

    protected RouteMatcher(int priority) {
        this.priority = priority;
    }

    public abstract boolean match(Uri uri, String route);

    @Override
    public int compareTo(RouteMatcher other) {
        return Integer.compare(other.priority, priority);
    }

    /** scheme://host/path of a uri, without query or fragment. */
    protected static String base(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return uri.getScheme() + "://" + uri.getHost() + path;
    }
}
