/*
 * Keeps typed references to the views of city_picker_layout: a close icon, three labels for
 * province, city and area, each paired with an underline view, and one list. inflate always
 * inflates detached, optionally adds the root to the parent, and then hands it to bind. bind is
 * where each of the eight ids is checked, so a binding made through the constructor directly
 * carries whatever views the caller passed. getRoot exposes the private root as its LinearLayout
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * Binding for R.layout.city_picker_layout; every field is a view looked up by id in bind.
 */
public final class CityPickerBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot, which is typed as LinearLayout so no cast is
     * needed.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView province;
    @NonNull
    public final View provinceLine;
    @NonNull
    public final TextView city;
    @NonNull
    public final View cityLine;
    @NonNull
    public final TextView area;
    @NonNull
    public final View areaLine;
    @NonNull
    public final RecyclerView rvList;

    public CityPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView province, @NonNull View provinceLine, @NonNull TextView city, @NonNull View cityLine, @NonNull TextView area, @NonNull View areaLine, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.province = province;
        this.provinceLine = provinceLine;
        this.city = city;
        this.cityLine = cityLine;
        this.area = area;
        this.areaLine = areaLine;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same as the three-argument form with attachToParent false. A non-null parent here is used
     * only for layout params, and the view stays detached.
     */
    @NonNull
    public static CityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Passing attachToParent true with a null parent reaches parent.addView and fails, so
     * attaching requires a parent.
     */
    @NonNull
    public static CityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityPickerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block runs the eight lookups in order. Each miss jumps past the return with
        // id still set to the id that failed. For example, a missing city_line leaves id at
        // R.id.city_line and skips area, area_line and rv_list.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.province;
            TextView province = ViewBindings.findChildViewById(rootView, id);
            if (province == null) {
                break missingId;
            }
            id = R.id.province_line;
            View provinceLine = ViewBindings.findChildViewById(rootView, id);
            if (provinceLine == null) {
                break missingId;
            }
            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }
            id = R.id.city_line;
            View cityLine = ViewBindings.findChildViewById(rootView, id);
            if (cityLine == null) {
                break missingId;
            }
            id = R.id.area;
            TextView area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }
            id = R.id.area_line;
            View areaLine = ViewBindings.findChildViewById(rootView, id);
            if (areaLine == null) {
                break missingId;
            }
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            return new CityPickerBinding((LinearLayout) rootView, ivClose, province, provinceLine, city, cityLine, area, areaLine, rvList);
        }
        // getResourceName turns the int id into its full resource name for the message. The
        // exception type is NullPointerException even though no null was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
