package engine;

import router.chain.Interceptor;
import router.chain.Resolution;
import router.chain.ResultStatus;
import router.chain.RouteChain;

/** Last step: a uri that no route matched ends as NOT_FOUND. */
public final class FallbackHandler implements Interceptor {

    @Override
    public Resolution intercept(Chain chain) {
        RouteChain routeChain = (RouteChain) chain;
        if (routeChain.result == null) {
            return Resolution.of(ResultStatus.NOT_FOUND, "No route for " + routeChain.request.uri);
        }
        return routeChain.proceed();
    }
}
