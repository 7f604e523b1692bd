// Stands in for the com.chenenyu Router library's route callback, which no registry serves.
// Written from its one caller (ImageLoadUtil.navigate: request.o?.c() after the chain has run).
package com.chenenyu.router;

public interface RouteCallback {

    /** Called when routing of the request has finished. */
    void c();
}
