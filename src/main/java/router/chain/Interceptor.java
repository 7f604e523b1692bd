package router.chain;

/**
 * Chain declares no methods; RouteChain implements it and supplies proceed() and context().
 */
public interface Interceptor {

    /**
     * 拦截 尝试路由 链
     */
    Resolution intercept(Chain chain);

    /**
     * 跳转请求执行链
     */
    interface Chain {

    }
}
