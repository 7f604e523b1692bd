/*
 * Gives each thread its own RouteEngine through a ThreadLocal whose initialValue builds one on
 * that thread's first get. The five component instances therefore exist per thread. The mutable
 * request field comes from RouteStep.
 */
package router.chain;

import engine.FallbackHandler;
import engine.Navigator;
import engine.ParamResolver;
import engine.PathMatcher;
import engine.UriParser;

/**
 *路由引擎，按线程提供实例，持有各路由处理组件
 */
public final class RouteEngine extends RouteStep {

    public static final ThreadLocal threadInstance = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new RouteEngine();
        }
    };

    public final UriParser uriParser = new UriParser();

    public final PathMatcher pathMatcher = new PathMatcher();

    public final ParamResolver paramResolver = new ParamResolver();

    public final Navigator navigator = new Navigator();

    public final FallbackHandler fallbackHandler = new FallbackHandler();

}
