/*
 * Binds the activity_map_address layout: a search view, a map view and a list under a
 * LinearLayoutCompat root. inflate creates it detached, optionally adds it to the parent, then
 * bind resolves the three children by id and throws, naming the first one absent. The constructor
 * is private, so bind is the only factory.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.activity_map_address.
 */
public final class MapAddressBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final MeSearchView searchView;
    public final MapView mapView;
    public final RecyclerView recyclerView;

    private MapAddressBinding(LinearLayoutCompat rootView, MeSearchView searchView, MapView mapView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static MapAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root. Passing attachToParent as
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_map_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapAddressBinding bind(View rootView) {
        int id;
        missingId: {
            // Checked first, so a layout missing both search_view and map_view reports
            // search_view.
            id = R.id.search_view;
            MeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            // The list's id is recycler, while the field is named recyclerView.
            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if it is not a LinearLayoutCompat.
            return new MapAddressBinding((LinearLayoutCompat) rootView, searchView, mapView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
