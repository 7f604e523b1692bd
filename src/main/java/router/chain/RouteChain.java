/*
 * Passes a route request through its interceptors one at a time and turns the final target into a
 * Resolution. Each proceed call hands the head interceptor this chain. Once the list is empty, it
 * reports SUCCEED with result as data, or FAILED when no result was set.
 */
package router.chain;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.chenenyu.router.RouteRequest;

import java.util.List;

public final class RouteChain implements Interceptor.Chain {

    public final Object target;
    public final RouteRequest request;
    public final List<Interceptor> interceptors;
    public Object result;
    public Class<?> targetClass;

    public RouteChain(Object target, RouteRequest request, List<Interceptor> interceptors) {
        this.target = target;
        this.request = request;
        this.interceptors = interceptors;
    }

    public final Context context() {
        Object target = this.target;
        // requireContext throws IllegalStateException if the fragment is not attached; any target
        // that is neither a Context nor a Fragment gives null.
        return (Context) (target instanceof Context ?
                (Context) target : (target instanceof Fragment ?
                ((Fragment) target).requireContext() : null));
    }

    public final Resolution proceed() {
        if (this.interceptors.isEmpty()) {

            Resolution resolution = Resolution.of(ResultStatus.SUCCEED, null);
            if (this.result != null) {
                resolution.data = this.result;
            } else {
                resolution.state = ResultStatus.FAILED;
            }

            return resolution;
        } else {

            // Removes from the list passed to the constructor, so that list must be modifiable and
            // gets consumed. With [A, B], the first call invokes A and leaves [B].
            Interceptor interceptor = interceptors.remove(0);

            return interceptor.intercept(this);
        }
    }

}
