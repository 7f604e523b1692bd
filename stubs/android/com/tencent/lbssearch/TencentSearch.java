// Stand-in for the Tencent map SDK's TencentSearch, whose place search asks the map vendor's web
// service, which can't be reached here. It answers from the places in places.csv beside it (name,
// address, city, latitude, longitude): those whose name or address holds the keyword, in the
// region's city (in the file's order), or within the radius of the point, nearest first (with
// autoExtend and none within the radius, all of them, nearest first). The answer is posted to the
// caller's looper as a SearchResultObject, the SDK's own result type. As the SDK does, a request
// without a keyword or a boundary is not sent and gets no answer. Only the member the app calls;
// the SDK's other classes (but SearchParam, a stand-in too) are served from its jar.
package com.tencent.lbssearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class TencentSearch {

    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
        if (param == null || !param.checkParams()) {
            return;
        }
        SearchParam.Boundary boundary = param.getBoundary();
        List<SearchResultObject.SearchResultData> found = new ArrayList<>();
        Map<SearchResultObject.SearchResultData, Float> distance = new IdentityHashMap<>();
        for (String[] place : places()) {
            if (!place[0].contains(param.getKeyword()) && !place[1].contains(param.getKeyword())) {
                continue;
            }
            SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
            data.title = place[0];
            data.address = place[1];
            data.latLng = new LatLng(Double.parseDouble(place[3]), Double.parseDouble(place[4]));
            if (boundary instanceof SearchParam.Region) {
                if (place[2].equals(((SearchParam.Region) boundary).city)) {
                    found.add(data);
                }
            } else {
                LatLng point = ((SearchParam.Nearby) boundary).point;
                float[] metres = new float[1];
                Location.distanceBetween(point.latitude, point.longitude, data.latLng.latitude, data.latLng.longitude, metres);
                distance.put(data, metres[0]);
                found.add(data);
            }
        }
        if (boundary instanceof SearchParam.Nearby) {
            SearchParam.Nearby nearby = (SearchParam.Nearby) boundary;
            found.sort(Comparator.comparing(distance::get));
            List<SearchResultObject.SearchResultData> within = new ArrayList<>(found);
            within.removeIf(data -> distance.get(data) > nearby.radius);
            if (!within.isEmpty() || !nearby.autoExtend) {
                found = within;
            }
        }

        SearchResultObject result = new SearchResultObject();
        result.status = 0;
        result.message = "query ok";
        result.count = found.size();
        result.data = found;
        new Handler(Looper.myLooper()).post(() -> listener.onSuccess(200, result));
    }

    private static List<String[]> places() {
        List<String[]> places = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                TencentSearch.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
            in.readLine();
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                places.add(line.split(","));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return places;
    }
}
