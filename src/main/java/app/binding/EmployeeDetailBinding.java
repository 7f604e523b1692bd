/*
 * Gives the employee detail screen direct access to its title bar, the name, phone and status
 * texts, the job group with its title, text and warehouse texts, and four action texts. inflate
 * builds the layout and hands it to bind. bind resolves the twelve child views in a fixed order
 * and either returns a binding holding all of them or throws, so every view field of a built
 * instance is non-null. The root itself is not looked up; bind casts it to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Views of activity_employee_detail that its screen reads.
 */
public final class EmployeeDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView employeeName;
    @NonNull
    public final TextView employeePhone;
    @NonNull
    public final TextView employeeStatus;
    @NonNull
    public final View jobGroup;
    @NonNull
    public final TextView jobTitle;
    @NonNull
    public final TextView jobText;
    @NonNull
    public final TextView jobWarehouses;
    @NonNull
    public final TextView removeToBoss;
    @NonNull
    public final TextView stopStatus;
    @NonNull
    public final TextView modifyStatus;
    @NonNull
    public final TextView deleteEmployee;

    /**
     * Takes views that are already resolved and checks none of them; the annotations alone do not
     * reject null, so callers other than bind must pass non-null views.
     */
    public EmployeeDetailBinding(@NonNull LinearLayout root, @NonNull TitleBarView titleBar, @NonNull TextView employeeName, @NonNull TextView employeePhone, @NonNull TextView employeeStatus, @NonNull View jobGroup, @NonNull TextView jobTitle, @NonNull TextView jobText, @NonNull TextView jobWarehouses, @NonNull TextView removeToBoss, @NonNull TextView stopStatus, @NonNull TextView modifyStatus, @NonNull TextView deleteEmployee) {
        this.root = root;
        this.titleBar = titleBar;
        this.employeeName = employeeName;
        this.employeePhone = employeePhone;
        this.employeeStatus = employeeStatus;
        this.jobGroup = jobGroup;
        this.jobTitle = jobTitle;
        this.jobText = jobText;
        this.jobWarehouses = jobWarehouses;
        this.removeToBoss = removeToBoss;
        this.stopStatus = stopStatus;
        this.modifyStatus = modifyStatus;
        this.deleteEmployee = deleteEmployee;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the view gets no parent-derived layout params and the
        // caller has to place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmployeeDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind runs on the root the same way in both cases; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_employee_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmployeeDetailBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, and each nested if runs the next lookup
        // only when the previous view was found, so when the nest falls through, id names the
        // first absent view. Example: if everything before employee_phone is present but
        // employee_phone is missing, id ends as R.id.employee_phone and the exception names it.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.employee_name;
            TextView employeeName = ViewBindings.findChildViewById(rootView, id);
            if (employeeName != null) {
                id = R.id.employee_phone;
                TextView employeePhone = ViewBindings.findChildViewById(rootView, id);
                if (employeePhone != null) {
                    id = R.id.status_employee;
                    TextView employeeStatus = ViewBindings.findChildViewById(rootView, id);
                    if (employeeStatus != null) {
                        // job_group is bound as a plain View, so any widget type under that id
                        // passes the lookup.
                        id = R.id.job_group;
                        View jobGroup = ViewBindings.findChildViewById(rootView, id);
                        if (jobGroup != null) {
                            // Field names differ from their ids here: jobTitle is found under
                            // title_des, jobText under employee_des and jobWarehouses under
                            // ware_tv, just as employeeStatus above comes from status_employee.
                            id = R.id.title_des;
                            TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
                            if (jobTitle != null) {
                                id = R.id.employee_des;
                                TextView jobText = ViewBindings.findChildViewById(rootView, id);
                                if (jobText != null) {
                                    id = R.id.ware_tv;
                                    TextView jobWarehouses = ViewBindings.findChildViewById(rootView, id);
                                    if (jobWarehouses != null) {
                                        id = R.id.remove_to_boss;
                                        TextView removeToBoss = ViewBindings.findChildViewById(rootView, id);
                                        if (removeToBoss != null) {
                                            id = R.id.stop_status;
                                            TextView stopStatus = ViewBindings.findChildViewById(rootView, id);
                                            if (stopStatus != null) {
                                                id = R.id.modify_status;
                                                TextView modifyStatus = ViewBindings.findChildViewById(rootView, id);
                                                if (modifyStatus != null) {
                                                    id = R.id.delete_employee;
                                                    TextView deleteEmployee = ViewBindings.findChildViewById(rootView, id);
                                                    if (deleteEmployee != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the root must be a LinearLayout or the cast
                                                        // throws.
                                                        return new EmployeeDetailBinding((LinearLayout) rootView, titleBar, employeeName, employeePhone, employeeStatus, jobGroup, jobTitle, jobText, jobWarehouses, removeToBoss, stopStatus, modifyStatus, deleteEmployee);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // which is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
