/*
 * Builds a sorted list of four route matchers once, at class load, then splits it into handler and
 * fallback lists. The matchers' own compareTo decides the order. Both derived lists are filled by
 * walking the sorted list, so they keep that order.
 */
package router.chain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import matcher.BrowserMatcher;
import matcher.ExactMatcher;
import matcher.FallbackMatcher;
import matcher.HandlerMatcher;
import matcher.PatternMatcher;
import matcher.RouteMatcher;
import matcher.SchemeMatcher;

public final class InterceptorRegistry {

    public static final ArrayList interceptors = new ArrayList<>();
    public static final ArrayList handlers = new ArrayList<>();
    public static final ArrayList fallbacks = new ArrayList<>();

    static {
        interceptors.add(new ExactMatcher());
        interceptors.add(new SchemeMatcher());
        interceptors.add(new PatternMatcher());
        interceptors.add(new BrowserMatcher());

        Collections.sort(interceptors);

        handlers.clear();
        fallbacks.clear();

        for (Iterator iterator = interceptors.iterator(); iterator.hasNext();  ) {
            RouteMatcher matcher = (RouteMatcher) iterator.next();
            // Because of the else, a matcher that is both a HandlerMatcher and a FallbackMatcher
            // goes only into handlers. One that is neither stays only in interceptors.
            if (matcher instanceof HandlerMatcher) {
                handlers.add((HandlerMatcher) matcher);
            } else if (matcher instanceof FallbackMatcher) {
                fallbacks.add((FallbackMatcher) matcher);
            }
        }
    }

}
