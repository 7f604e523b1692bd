package engine;

import android.net.Uri;

import router.chain.Interceptor;
import router.chain.Resolution;
import router.chain.ResultStatus;
import router.chain.RouteChain;

/** First step of the route chain: the request must carry a uri with a scheme and a host. */
public final class UriParser implements Interceptor {

    @Override
    public Resolution intercept(Chain chain) {
        RouteChain routeChain = (RouteChain) chain;
        Uri uri = routeChain.request == null ? null : routeChain.request.uri;
        if (uri == null || uri.getScheme() == null || uri.getHost() == null) {
            return Resolution.of(ResultStatus.FAILED, "Bad route uri: " + uri);
        }
        return routeChain.proceed();
    }
}
