// Stands in for the com.chenenyu Router library's RouteRequest, which no registry serves.
// Written from this app's callers (openid/client/ImageLoadUtil.kt and the router/chain engine),
// keeping the single-letter field names those callers use.
package com.chenenyu.router;

import android.net.Uri;
import android.os.Bundle;

public class RouteRequest {

    /** The uri being routed. */
    public final Uri uri;

    /** e: extras handed to the target screen. */
    public Bundle e;

    /** o: notified once the route chain has finished. */
    public RouteCallback o;

    /** p: request code for startActivityForResult (-1 = no result wanted). */
    public int p = -1;

    /** q, r: enter and exit animation resources (-1 = none). */
    public int q = -1;
    public int r = -1;

    /** s: activity options bundle. */
    public Bundle s;

    public RouteRequest(Uri uri) {
        this.uri = uri;
    }
}
