// Stand-in for the Tencent map SDK's Projection (the SDK's own asks its native engine): places a
// point on the map view by the Web Mercator projection of the camera it was taken with, the
// camera's centre at the view's centre and 256 pixels to the world at zoom 0. Only the member the
// app calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {

    private final View view;
    private final CameraPosition camera;

    Projection(View view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    public Point toScreenLocation(LatLng latLng) {
        double world = 256 * Math.pow(2, camera.zoom);
        double x = view.getWidth() / 2.0 + (x(latLng.longitude) - x(camera.target.longitude)) * world;
        double y = view.getHeight() / 2.0 + (y(latLng.latitude) - y(camera.target.latitude)) * world;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
