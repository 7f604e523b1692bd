// Stand-in for the Tencent map SDK's MapView (com.tencent.map:tencent-map-vector-sdk), whose static
// set-up loads the SDK's native map engine, which does not load on the JVM that Robolectric runs on.
// A plain view that draws nothing; its getMap() gives the TencentMap stand-in beside it, which keeps
// the camera, markers and listeners. Only the members the app calls; the SDK's other classes are
// served from its jar (this file is compiled into the app's classes, ahead of the jar on the class
// path).
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private TencentMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap(this);
        }
        return map;
    }

    // Nothing is drawn, so there is no engine to start, pause or stop.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    /** As the SDK's map does when it goes: its location layer lets go of the location source. */
    public void onDestroy() {
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
    }
}
