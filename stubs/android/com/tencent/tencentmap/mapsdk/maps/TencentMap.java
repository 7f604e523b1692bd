// Stand-in for the Tencent map SDK's TencentMap, the map that MapView.getMap() gives (the SDK's own
// needs its native engine). It keeps the camera, the markers, the camera listener, the location
// source and the location style; a camera move (to a point or a whole camera position, the two the
// app asks for) replaces the camera and reports onCameraChange and onCameraChangeFinished with the
// new centre, and an animated move ends at once with onFinish. Nothing is drawn. Only the members
// the app calls; CameraUpdateFactory, CameraPosition, LatLng, MarkerOptions and the other model
// classes are the SDK's own, from its jar.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.CamerParameter;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    private final MapView view;
    // A new map shows Beijing until it is moved.
    private CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.39747), 10f, 0f, 0f);
    private final List<Marker> markers = new ArrayList<>();
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;

    TencentMap(MapView view) {
        this.view = view;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** The location layer takes its locations from the source while it is on. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled != myLocationEnabled && locationSource != null) {
            if (enabled) {
                locationSource.activate(location -> myLocation = location);
            } else {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void moveCamera(CameraUpdate update) {
        CamerParameter move = update.getParams();
        if (move.iCamerType == CamerParameter.NEWLATLNG) {
            camera = new CameraPosition(move.newLatLng_latLng, camera.zoom, camera.tilt, camera.bearing);
        } else if (move.iCamerType == CamerParameter.NEWCAMER_POSITION) {
            camera = move.newCameraPosition_cameraPosition;
        } else {
            throw new UnsupportedOperationException("the map stand-in moves to a point or a camera position only");
        }
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinished(camera);
        }
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public Projection getProjection() {
        return new Projection(view, camera);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
