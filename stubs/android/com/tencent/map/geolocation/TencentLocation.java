// Stand-in for the Tencent location SDK's TencentLocation, the location that the
// TencentLocationManager stand-in reports: a position and its city at a time. A fixed position
// has no accuracy, altitude, bearing or speed to tell, so they read 0. Only the members the app
// calls.
package com.tencent.map.geolocation;

public class TencentLocation {

    private final double latitude;
    private final double longitude;
    private final String city;
    private final long time;

    public TencentLocation(double latitude, double longitude, String city, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public long getTime() {
        return time;
    }

    public float getAccuracy() {
        return 0f;
    }

    public double getAltitude() {
        return 0.0;
    }

    public float getBearing() {
        return 0f;
    }

    public float getSpeed() {
        return 0f;
    }
}
