/*
 * Adapts Tencent location updates to the map's LocationSource. `activate` only stores the map's
 * listener. Each successful fix is copied into an android Location and passed on to that listener.
 * The first fix is also kept in `lastLatLng` and reported once to the optional callback. Status
 * updates report active to the callback when the status equals 1. `deactivate` unregisters this
 * object from TencentLocationManager.
 */
package app.listener;

import android.content.Context;
import android.location.Location;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class TencentLocationSource implements LocationSource, TencentLocationListener {
    /**
     * Null until `activate` is called. Fixes that arrive before then reach only the one-time
     * callback.
     */
    public LocationSource.OnLocationChangedListener locationListener;
    public Context context;
    public LocationCallback callback;
    /**
     * Set from the first successful fix and never cleared, even by `deactivate`, so
     * `onLocationReady` fires at most once per instance.
     */
    public LatLng lastLatLng;
    public TencentLocationSource(Context context) {
        this.context = context;
    }
    @Override
    public final void onLocationChanged(TencentLocation location, int error, String reason) {
        // A non-zero error discards the fix entirely: no caching and no forwarding.
        if (error == 0) {
            // The copy carries the provider name "TencentLocation" and duplicates accuracy,
            // altitude, bearing, position, speed and time.
            Location it = new Location("TencentLocation");
            it.setAccuracy(location.getAccuracy());
            it.setAltitude(location.getAltitude());
            it.setBearing(location.getBearing());
            it.setLatitude(location.getLatitude());
            it.setLongitude(location.getLongitude());
            it.setSpeed(location.getSpeed());
            it.setTime(location.getTime());
            // Only the first fix is reported to the callback
            if (lastLatLng == null) {
                lastLatLng = new LatLng(it.getLatitude(), it.getLongitude());
                LocationCallback callback = this.callback;
                if (callback != null) {
                    callback.onLocationReady(lastLatLng);
                }
            }
            OnLocationChangedListener onLocationChangedListener = this.locationListener;
            if (onLocationChangedListener != null) {
                onLocationChangedListener.onLocationChanged(it);
            }
        }
    }
    @Override
    public final void onStatusUpdate(String name, int status, String desc) {
        LocationCallback callback = this.callback;
        if (callback != null) {
            // Only status 1 counts as active. Every other status reports false.
            callback.onActiveChanged(status == 1);
        }
    }
    @Override
    public final void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationListener = onLocationChangedListener;
    }
    @Override
    public final void deactivate() {
        TencentLocationManager.getInstance(context).removeUpdates(this);
    }
    /**
     * Optional hooks. `onLocationReady` gets only the first fix, while `onActiveChanged` gets
     * every status update.
     */
    public interface LocationCallback {
        void onLocationReady(LatLng latLng);
        void onActiveChanged(boolean active);
    }
}
