/*
 * Resolves a uri to a target in three passes, and the first hit of any pass continues the chain.
 * In the first pass, route matchers are tried against every route in RouteTable. In the second,
 * handler matchers build an Intent themselves. In the third, fallback matchers pick a class from
 * the route table.
 */
package engine;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import matcher.FallbackMatcher;
import matcher.HandlerMatcher;
import matcher.RouteMatcher;
import router.chain.Interceptor;
import router.chain.InterceptorRegistry;
import router.chain.Resolution;
import router.chain.RouteChain;
import router.chain.RouteTable;

/**
 * Finds the target of the uri: first the route-table matchers in priority order, then the matchers
 * that build an Intent themselves, then the fallback matchers.
 */
public final class PathMatcher implements Interceptor {

    @Override
    public Resolution intercept(Chain chain) {
        RouteChain routeChain = (RouteChain) chain;
        Uri uri = routeChain.request.uri;
        // Entries that are HandlerMatcher or FallbackMatcher are skipped, and every other entry is
        // cast to RouteMatcher.
        for (Object item : InterceptorRegistry.interceptors) {
            if (item instanceof HandlerMatcher || item instanceof FallbackMatcher) {
                continue;
            }
            // Each matcher tries all routes before the next matcher runs, so the matcher listed
            // earlier wins.
            for (Map.Entry<String, Class<?>> route : RouteTable.routes.entrySet()) {
                if (((RouteMatcher) item).match(uri, route.getKey())) {
                    // Only the class is set here, so ParamResolver, seeing targetClass with a null
                    // result, later builds the Intent with the query extras.
                    routeChain.targetClass = route.getValue();
                    return routeChain.proceed();
                }
            }
        }
        for (Object item : InterceptorRegistry.handlers) {
            Intent intent = ((HandlerMatcher) item).handle(routeChain.context(), uri);
            if (intent != null) {
                // An Intent set here is already the result, so ParamResolver leaves it untouched
                // and adds no extras.
                routeChain.result = intent;
                return routeChain.proceed();
            }
        }
        for (Object item : InterceptorRegistry.fallbacks) {
            Class<?> target = ((FallbackMatcher) item).fallback(uri, RouteTable.routes);
            if (target != null) {
                routeChain.targetClass = target;
                return routeChain.proceed();
            }
        }
        // Nothing matched, so result stays null and FallbackHandler, when it runs, answers
        // NOT_FOUND.
        return routeChain.proceed();
    }
}
