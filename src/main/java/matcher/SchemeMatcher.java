package matcher;

import android.net.Uri;

import java.util.Map;

import router.chain.RouteTable;

/**
 * The route table's paths written under one of the alias scheme://host forms
 * (router.chain.RouteTable.ALIASES) reach the same screens.
 */
public final class SchemeMatcher extends RouteMatcher implements FallbackMatcher {

    public SchemeMatcher() {
        super(0x10);
    }

    @Override
    public boolean match(Uri uri, String route) {
        String base = base(uri);
        for (String alias : RouteTable.ALIASES) {
            // The trailing slash needs a path after the alias, so alias + "/app/mine/vip" is
            // compared with the table's "/app/mine/vip" route.
            if (base.startsWith(alias + "/")) {
                return route.equals(RouteTable.SCHEME + "://" + RouteTable.HOST + base.substring(alias.length()));
            }
        }
        return false;
    }

    @Override
    public Class<?> fallback(Uri uri, Map<String, Class<?>> routes) {
        for (Map.Entry<String, Class<?>> entry : routes.entrySet()) {
            if (match(uri, entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }
}
