package matcher;

import android.net.Uri;

import java.util.List;

/**
 * Routes with placeholder segments ("{id}") or a "*" segment: each segment of the route must equal
 * the uri's, except placeholders, which match any one segment, and "*", which matches the rest.
 */
public final class PatternMatcher extends RouteMatcher {

    public PatternMatcher() {
        super(0x100);
    }

    @Override
    public boolean match(Uri uri, String route) {
        if (!route.contains("{") && !route.contains("*")) {
            return false;
        }
        Uri pattern = Uri.parse(route);
        if (!String.valueOf(pattern.getScheme()).equals(uri.getScheme())
                || !String.valueOf(pattern.getHost()).equals(uri.getHost())) {
            return false;
        }
        List<String> want = pattern.getPathSegments();
        List<String> have = uri.getPathSegments();
        for (int i = 0; i < want.size(); i++) {
            String segment = want.get(i);
            if (segment.equals("*")) {
                return true;
            }
            if (i >= have.size()) {
                return false;
            }
            if (!(segment.startsWith("{") && segment.endsWith("}")) && !segment.equals(have.get(i))) {
                return false;
            }
        }
        return want.size() == have.size();
    }
}
