// Stand-in for the Tencent map SDK's Marker, as the TencentMap stand-in adds it: a position and the
// screen point it may be pinned to. Nothing is drawn. Only the members the app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {

    private final LatLng position;
    private int fixingX;
    private int fixingY;
    private boolean fixingPointEnabled;

    public Marker(LatLng position) {
        this.position = position;
    }

    public void setFixingPoint(int x, int y) {
        fixingX = x;
        fixingY = y;
    }

    public void setFixingPointEnable(boolean enabled) {
        fixingPointEnabled = enabled;
    }
}
