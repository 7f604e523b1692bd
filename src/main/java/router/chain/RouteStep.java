/*
 * Abstract base that gives subclasses one public, mutable RouteRequest field.
 */
package router.chain;

import com.chenenyu.router.RouteRequest;

public abstract class RouteStep {

    public RouteRequest request;
}
