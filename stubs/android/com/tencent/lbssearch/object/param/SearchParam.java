// Stand-in for the Tencent map SDK's SearchParam, the place search's request, as the TencentSearch
// stand-in reads it. The served SDK's SearchParam takes its boundary (Region, Nearby) as a
// package-private type, which the app's Kotlin casts to, and the JVM refuses that cast; here the
// boundary type is public. Only the members the app calls, with the SDK's rule that a request
// needs a keyword and a boundary.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {

    private String keyword;
    private Boundary boundary;

    public SearchParam() {
    }

    public SearchParam(String keyword, Boundary boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public SearchParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchParam boundary(Boundary boundary) {
        this.boundary = boundary;
        return this;
    }

    public boolean checkParams() {
        return keyword != null && !keyword.isEmpty() && boundary != null;
    }

    public String getKeyword() {
        return keyword;
    }

    public Boundary getBoundary() {
        return boundary;
    }

    /** Where to search: a Region or a Nearby. */
    public interface Boundary {
    }

    /** The places of one city. */
    public static class Region implements Boundary {
        public final String city;

        public Region(String city) {
            this.city = city;
        }
    }

    /** The places within a radius (metres) of a point; autoExtend goes past it when none is within. */
    public static class Nearby implements Boundary {
        public LatLng point;
        public int radius;
        public boolean autoExtend;

        public Nearby point(LatLng point) {
            this.point = point;
            return this;
        }

        public Nearby r(int radius) {
            this.radius = radius;
            return this;
        }

        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
