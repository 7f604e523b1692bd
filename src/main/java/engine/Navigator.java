package engine;

import router.chain.Interceptor;
import router.chain.InterceptorList;
import router.chain.Resolution;
import router.chain.RouteChain;

/**
 * Runs the interceptors the app registered in InterceptorList.items before the route is taken:
 * they are put at the head of the chain, so each one either returns its own Resolution (for
 * example INTERCEPTED) or calls proceed().
 */
public final class Navigator implements Interceptor {

    @Override
    public Resolution intercept(Chain chain) {
        RouteChain routeChain = (RouteChain) chain;
        for (int i = InterceptorList.items.size() - 1; i >= 0; i--) {
            routeChain.interceptors.add(0, (Interceptor) InterceptorList.items.get(i));
        }
        return routeChain.proceed();
    }
}
