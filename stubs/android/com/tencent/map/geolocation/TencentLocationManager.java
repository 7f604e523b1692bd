// Stand-in for the Tencent location SDK's TencentLocationManager
// (com.tencent.map.geolocation:TencentLocationSdk-openplatform), which needs its native library
// (libtencentloc) and the device's radios. It plays the device: a request for updates gets one
// location, posted to the caller's looper as the SDK reports it, taken from the system property
// "warehouse.location" ("latitude,longitude,city"; by default 解放碑 in 重庆市), and that location
// is then the last known one. Only the members the app calls; TencentLocationRequest,
// TencentLocationListener and TencentLocationUtils are the SDK's own, from its jar.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class TencentLocationManager {

    private static final String DEFAULT_LOCATION = "29.5576,106.5770,重庆市";
    private static TencentLocationManager instance;

    private final List<TencentLocationListener> listeners = new ArrayList<>();
    private TencentLocation lastKnown;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Returns 0, the SDK's code for a registered request. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        listeners.add(listener);
        new Handler(Looper.myLooper()).post(() -> {
            if (listeners.contains(listener)) {
                String[] fix = System.getProperty("warehouse.location", DEFAULT_LOCATION).split(",");
                lastKnown = new TencentLocation(Double.parseDouble(fix[0]), Double.parseDouble(fix[1]), fix[2],
                        System.currentTimeMillis());
                listener.onLocationChanged(lastKnown, 0, "OK");
            }
        });
        return 0;
    }

    public TencentLocation getLastKnownLocation() {
        return lastKnown;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
