package engine;

import android.content.Intent;
import android.net.Uri;

import router.chain.Interceptor;
import router.chain.Resolution;
import router.chain.RouteChain;

/**
 * Builds the Intent for the matched screen: the uri's query parameters become String extras (the
 * screens read them back as Strings), followed by the request's own extras.
 */
public final class ParamResolver implements Interceptor {

    @Override
    public Resolution intercept(Chain chain) {
        RouteChain routeChain = (RouteChain) chain;
        if (routeChain.targetClass != null && routeChain.result == null) {
            Intent intent = new Intent(routeChain.context(), routeChain.targetClass);
            Uri uri = routeChain.request.uri;
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
            if (routeChain.request.e != null) {
                intent.putExtras(routeChain.request.e);
            }
            routeChain.result = intent;
        }
        return routeChain.proceed();
    }
}
